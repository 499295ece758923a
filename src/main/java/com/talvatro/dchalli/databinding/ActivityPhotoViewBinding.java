/*
 * Keeps final references to five views of a layout, two TextViews, two ImageViews and a
 * RecyclerView, which a subclass passes in through the protected constructor to be stored once.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_photo_view: the views its screen uses.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position in alphabetical field order, so imgvFullView, the only
     * RecyclerView, must come last, after the two TextViews and two ImageViews it is interleaved
     * with.
     */
    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, ImageView deletePhoto, TextView descriptionText,
            ImageView imgvDownload, RecyclerView imgvFullView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.deletePhoto = deletePhoto;
        this.descriptionText = descriptionText;
        this.imgvDownload = imgvDownload;
        this.imgvFullView = imgvFullView;
    }

    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView deletePhoto;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView imgvDownload;
    @NonNull
    public final RecyclerView imgvFullView;
}
