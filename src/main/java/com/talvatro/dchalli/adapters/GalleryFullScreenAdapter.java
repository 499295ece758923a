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
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.model.GalleryModel;

/**
 * Shows the gallery photos of the GalleryHolder singleton one per row in a full-screen layout.
 * Like the small grid, each bind first resolves the item's storage path to a download URL through
 * Firebase Storage, then loads it with Glide. The load is skipped once the owner has marked the
 * adapter closed, or once the holder has been rebound to another position. The constructor
 * registers the adapter as the photo callback of the same singleton, so uploads and removals
 * rebind every row.
 */
public class GalleryFullScreenAdapter extends RecyclerView.Adapter<GalleryFullScreenAdapter.FullViewViewHolder> implements GalleryHolder.GalleryPhotoCallBack {

    public class FullViewViewHolder extends RecyclerView.ViewHolder{

        ImageView mPostImg;

        public FullViewViewHolder(final View itemView) {
            super(itemView);

            mPostImg = itemView.findViewById(R.id.imgv_gallery_full_item);
            // Clips the photo to the view's outline, so it follows the shape of the view's
            // background.
            mPostImg.setClipToOutline(true);
        }
    }

    public int mCount = 0;

    /**
     * Set to true through setClosed by the owner; late URL callbacks check it before loading.
     */
    boolean isClosed = false;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public GalleryFullScreenAdapter(){

        // Routes the holder's upload and removal notifications to photoUploaded and photoRemoved
        // below.
        GalleryHolder.getInstance().setGalleryPhotoCallback(this);
    }

    @NonNull
    @Override
    public FullViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_photo_item, parent, false);

        return new FullViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FullViewViewHolder holder, int position) {
        final GalleryModel item = GalleryHolder.getInstance().getGalleryItems().get(position);

        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference reference = storage.getReference();

        // The URL lookup is asynchronous and only success is handled; on failure the row gets no
        // image.
        reference.child(item.getImageUri()).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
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
                    }).thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.thumbnail_holder).into(holder.mPostImg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list that onBindViewHolder indexes.
        return GalleryHolder.getInstance().getGalleryItems().size();
    }

    @Override
    public void photoUploaded() {
        notifyDataSetChanged();
    }

    @Override
    public void photoRemoved() {
        // The callback carries no positions, so all rows are rebound.
        notifyDataSetChanged();
    }
}
