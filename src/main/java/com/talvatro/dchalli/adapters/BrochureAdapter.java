/*
 * Holds a list of bitmaps for brochure thumbnails that the user is assembling, and shows each one
 * with a delete icon. Bitmaps are appended through addBrochure and removed by tapping a row's
 * icon; both redraw the whole list. The list lives in the adapter itself and getBrochureList hands
 * it out.
 */
package com.talvatro.dchalli.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvatro.dchalli.R;

import java.util.ArrayList;

public class BrochureAdapter extends RecyclerView.Adapter<BrochureAdapter.BrochureViewHolder> {

    public class BrochureViewHolder extends RecyclerView.ViewHolder{

        ImageView mBrochureView;
        ImageView mDeleteButton;

        public BrochureViewHolder(@NonNull View itemView) {
            super(itemView);

            mBrochureView = itemView.findViewById(R.id.imgv_thumbnail);

            mDeleteButton = itemView.findViewById(R.id.imgv_delete);

            mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position at click time, then rebinds everything so later rows
                    // shift down by one.
                    // Before the next layout the row has no position, and the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    mBrochureList.remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the adapter's own list object, so a caller that changes it must call a notify method
     * itself.
     */
    public ArrayList<Bitmap> getBrochureList() {
        return mBrochureList;
    }

    /**
     * Index in this list equals the adapter position of the row that shows the bitmap.
     */
    ArrayList<Bitmap> mBrochureList = new ArrayList<>();

    @NonNull
    @Override
    public BrochureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brochure_item, parent, false);

        return new BrochureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrochureViewHolder holder, int position) {
        Bitmap model = mBrochureList.get(position);
        // Glide shows a reduced thumbnail at 0.7 of the view size first, then the full image. Any
        // exception thrown while starting the load is swallowed and the row is left as it was.
        try {
            Glide.with(holder.mBrochureView.getContext()).load(model).thumbnail(0.7f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.thumbnail_holder).into(holder.mBrochureView);
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return mBrochureList.size();
    }

    /**
     * Appends at the end: with two bitmaps already in the list, the new one becomes position 2.
     */
    public void addBrochure(Bitmap media){
        mBrochureList.add(media);
        notifyDataSetChanged();
    }
}
