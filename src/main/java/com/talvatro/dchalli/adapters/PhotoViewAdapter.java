/*
 * Shows a list of photos whose entries are paths in Firebase Storage. Binding a row asks Storage
 * for a download URL for that path and, when the URL arrives, loads it into the row's image with
 * Glide, so each image goes through two asynchronous steps. setClosed(true) stops loads whose URL
 * has not yet arrived. Taps on an image report the row position to an optional callback.
 */
package com.talvatro.dchalli.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.talvatro.dchalli.R;

import java.util.ArrayList;

public class PhotoViewAdapter extends RecyclerView.Adapter<PhotoViewAdapter.ViewHolder> {
    /**
     * Each string is a path below the Storage root, not a web URL, and a null list gives zero
     * rows.
     */
    ArrayList<String> mPhotosUrls;
    public int mCount = 0;
    onPhotoClicked callback;
    /**
     * This is read inside the download URL callback, so it still takes effect when set after rows
     * were bound.
     */
    boolean isClosed =false;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public PhotoViewAdapter(ArrayList<String> photoUrls,onPhotoClicked clickCallback){
        this.mPhotosUrls = photoUrls;
        this.callback = clickCallback;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_small, parent, false);
        return new PhotoViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StorageReference storageReference = FirebaseStorage.getInstance().getReference();

        // child() resolves the entry relative to the root; for example, an entry "gallery/a.jpg"
        // points at that file in the default bucket.
        StorageReference photoReference = storageReference.child(mPhotosUrls.get(position));

        // Only success is handled, so if the lookup fails the row keeps whatever image it showed
        // before.
        photoReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // isClosed is checked when the URL arrives, not at bind time, so closing also
                // stops loads whose lookup is still pending. A holder rebound to another row
                // meanwhile is skipped too.
                if(!isClosed && holder.getAdapterPosition() == position){
                    try{
                        Glide.with(holder.mPostImg.getContext())
                                .load(uri)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide carry on with its own
                                        // handling, putting the error or resource into the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .thumbnail(0.50f)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.thumbnail_holder)
                                .into(holder.mPostImg);
                    }catch (Exception e){

                    }
                }
               

            }
        });
    }


    @Override
    public int getItemCount() {

        // Without a list, the adapter reports no rows instead of throwing.
        return mPhotosUrls!=null?mPhotosUrls.size():0;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mPostImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPostImg = itemView.findViewById(R.id.imgv_gallery_post_small);
            mPostImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is optional; when it is null, taps do nothing.
                    if(callback!=null){
                        callback.photoClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onPhotoClicked{
        void photoClicked(int position);
    }
}
