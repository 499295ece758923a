/*
 * Abstract binding for the activity_view_event layout that exposes seventeen of its views as final
 * fields. The static inflate and bind factories resolve R.layout.activity_view_event through
 * ViewDataBinding and return its concrete subclass. That subclass's constructor casts each mapped
 * view and passes it here. Code holding the binding reads the fields directly instead of looking
 * views up by id.
 */
package com.talvatro.dchalli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.dchalli.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public abstract class ActivityViewEventBinding extends ViewDataBinding {

    /**
     * Takes the views in the parameter order shown and stores each in the field of the same name.
     * A caller that swaps two arguments of the same type, such as two of the six TextViews,
     * compiles but binds the wrong views.
     */
    protected ActivityViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button close, Button createDeleteButton, ExpandableLayout expandable, ImageView imgvDownload,
                                       ImageView imgvEventType, ImageView imgvFullView, ConstraintLayout lytHeader,
                                       ConstraintLayout lytImageView, ConstraintLayout lytPhotos, RecyclerView rcvEventBroucher,
                                       RecyclerView rcvEventPrograms, TextView titleGallery, TextView txtvEventDesc,
                                       TextView txtvEventFromDate, TextView txtvEventPostedBy, TextView txtvEventTitle,
                                       TextView txtvEventToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.createDeleteButton = createDeleteButton;
        this.expandable = expandable;
        this.imgvDownload = imgvDownload;
        this.imgvEventType = imgvEventType;
        this.imgvFullView = imgvFullView;
        this.lytHeader = lytHeader;
        this.lytImageView = lytImageView;
        this.lytPhotos = lytPhotos;
        this.rcvEventBroucher = rcvEventBroucher;
        this.rcvEventPrograms = rcvEventPrograms;
        this.titleGallery = titleGallery;
        this.txtvEventDesc = txtvEventDesc;
        this.txtvEventFromDate = txtvEventFromDate;
        this.txtvEventPostedBy = txtvEventPostedBy;
        this.txtvEventTitle = txtvEventTitle;
        this.txtvEventToDate = txtvEventToDate;
    }

    @NonNull
    public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_event, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_view_event into the given parent and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityViewEventBinding>inflateInternal(inflater, R.layout.activity_view_event, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_event, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return ViewDataBinding.<ActivityViewEventBinding>inflateInternal(inflater, R.layout.activity_view_event, null, false, component);
    }

    public static ActivityViewEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityViewEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from activity_view_event;
        // the cast relies on the view having come from that layout.
        return (ActivityViewEventBinding)bind(component, view, R.layout.activity_view_event);
    }

    @NonNull
    public final Button close;
    @NonNull
    public final Button createDeleteButton;
    /**
     * ExpandableLayout from com.skydoves.expandablelayout, held as a reference like the plain
     * views.
     */
    @NonNull
    public final ExpandableLayout expandable;
    @NonNull
    public final ImageView imgvDownload;
    @NonNull
    public final ImageView imgvEventType;
    @NonNull
    public final ImageView imgvFullView;
    /**
     * The header and image-view containers are ConstraintLayouts and are exposed as views, not as
     * nested bindings.
     */
    @NonNull
    public final ConstraintLayout lytHeader;
    @NonNull
    public final ConstraintLayout lytImageView;
    @NonNull
    public final ConstraintLayout lytPhotos;
    /**
     * This class sets no adapter or layout manager on either RecyclerView.
     */
    @NonNull
    public final RecyclerView rcvEventBroucher;
    @NonNull
    public final RecyclerView rcvEventPrograms;
    @NonNull
    public final TextView titleGallery;
    @NonNull
    public final TextView txtvEventDesc;
    @NonNull
    public final TextView txtvEventFromDate;
    @NonNull
    public final TextView txtvEventPostedBy;
    @NonNull
    public final TextView txtvEventTitle;
    /**
     * Like every field here, it is final and assigned once in the constructor, so a binding cannot
     * later be pointed at a different view.
     */
    @NonNull
    public final TextView txtvEventToDate;
}
