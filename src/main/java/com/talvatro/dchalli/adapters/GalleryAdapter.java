/*
 * Shows a grid of small gallery photos from the GalleryHolder singleton and opens
 * PhotoViewActivity on the tapped photo. Binding a row resolves the item's storage path to a
 * download URL through Firebase Storage, and only then loads the image with Glide. Because that
 * lookup finishes later, the isClosed flag and a position check decide whether the result is still
 * wanted. The constructor registers the adapter as the holder's photo callback, so uploads and
 * removals rebind every row.
 */
package com.talvatro.dchalli.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.talvatro.dchalli.PhotoViewActivity;
import com.talvatro.dchalli.R;
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.model.GalleryModel;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> implements GalleryHolder.GalleryPhotoCallBack {

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView mPostImg;

        public ViewHolder(final View itemView) {
            super(itemView);

            mPostImg = itemView.findViewById(R.id.imgv_gallery_post_small);
            // Clips the image to the view's outline, so it follows the shape of the view's
            // background.
            mPostImg.setClipToOutline(true);

            mPostImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Context context = v.getContext();
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    Bundle b = new Bundle();
                    // The intent's Bundle carries key "flow" set to 0 and key "pos" set to the
                    // tapped adapter position.
                    b.putInt("flow", 0);
                    b.putInt("pos", getAdapterPosition());
                    intent.putExtras(b);
                    context.startActivity(intent);

                }
            });
        }
    }

    public int mCount = 0;
    /**
     * Set to true through setClosed by the owner; pending download-URL callbacks check it and skip
     * their Glide load.
     */
    boolean isClosed = false;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public GalleryAdapter(){

        // Routes the holder's upload and removal notifications to photoUploaded and photoRemoved
        // below.
        GalleryHolder.getInstance().setGalleryPhotoCallback(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_small, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Item from the shared singleton list; getItemCount reads the same list, so both sizes
        // match.
        final GalleryModel item = GalleryHolder.getInstance().getGalleryItems().get(position);

        // Each bind looks up a download URL from Firebase Storage. The image arrives later and
        // goes into the holder captured here, unless the holder shows another row by then.
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference reference = storage.getReference();

        // Only success has a listener. If the URL lookup fails, nothing is loaded into the row.
        reference.child(item.getImageUri()).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                try {
                    // Skip loading once the screen has been closed or the holder was rebound
                    if(!isClosed && holder.getAdapterPosition() == position)
                        Glide.with(holder.mPostImg.getContext()).load(uri).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).thumbnail(0.7f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.thumbnail_holder).into(holder.mPostImg);
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return GalleryHolder.getInstance().getGalleryItems().size();
    }

    @Override
    public void photoUploaded() {
        notifyDataSetChanged();
    }

    @Override
    public void photoRemoved() {
        notifyDataSetChanged();
    }
}
