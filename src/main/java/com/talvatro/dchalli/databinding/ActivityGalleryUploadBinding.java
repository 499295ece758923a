/*
 * Gives the gallery upload screen's buttons, description field, image views and container as final
 * fields, with the two included layouts held as child bindings. The subclass constructor resolves
 * each reference once, and the fields cannot be reassigned afterwards.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gallery_upload: the views its screen uses.
 */
public abstract class ActivityGalleryUploadBinding extends ViewDataBinding {

    /**
     * Parameters follow alphabetical field order, independent of the slot numbers the subclass
     * uses, so each argument must be matched to its field by name.
     */
    protected ActivityGalleryUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelUploadButton, EditText descriptionEditText,
            ImageView imgvRetake, ImageView imgvUploadPhoto,
            MediaChooserLayoutBinding lytMediaChoose, ProgressLayoutBinding lytProgress,
            LinearLayout lytUploadContainer, Button uploadPhotoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelUploadButton = cancelUploadButton;
        this.descriptionEditText = descriptionEditText;
        this.imgvRetake = imgvRetake;
        this.imgvUploadPhoto = imgvUploadPhoto;
        this.lytMediaChoose = lytMediaChoose;
        this.lytProgress = lytProgress;
        this.lytUploadContainer = lytUploadContainer;
        this.uploadPhotoButton = uploadPhotoButton;
    }

    @NonNull
    public final Button cancelUploadButton;
    @NonNull
    public final EditText descriptionEditText;
    @NonNull
    public final ImageView imgvRetake;
    @NonNull
    public final ImageView imgvUploadPhoto;
    /**
     * Nested binding for the included media_chooser_layout; its views are reached through it
     * rather than directly from this class.
     */
    @NonNull
    public final MediaChooserLayoutBinding lytMediaChoose;
    @NonNull
    public final ProgressLayoutBinding lytProgress;
    @NonNull
    public final LinearLayout lytUploadContainer;
    @NonNull
    public final Button uploadPhotoButton;
}
