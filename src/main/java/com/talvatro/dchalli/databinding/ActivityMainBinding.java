/*
 * Keeps final references to sixteen views of a layout: an AdView, three floating action buttons,
 * two TextViews, five ImageViews, a LinearLayout and four RecyclerViews. A subclass locates the
 * views and passes them to the protected constructor, which stores each one. Callers then use the
 * fields directly, and the references stay fixed for the life of the binding.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.activity_main: the views its screen uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The sixteen view arguments are matched to fields by position in alphabetical field order,
     * from adView to silverRate, so a subclass must supply them in exactly that sequence. Several
     * share a type (four RecyclerViews, five ImageViews), so a swap would still compile and would
     * bind the wrong view.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, FloatingActionButton fabAddEvent,
            FloatingActionButton fabAddJobs, FloatingActionButton fabAddPhoto,
            TextView goldRate, ImageView imgvFacebook, ImageView imgvInsta,
            ImageView imgvPostsNotification, ImageView imgvWhatsApp, LinearLayout lytSharePost,
            ImageView profileImage, RecyclerView rcvEvents, RecyclerView rcvJobs,
            RecyclerView rcvMenu, RecyclerView rcvPhotos, TextView silverRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fabAddEvent = fabAddEvent;
        this.fabAddJobs = fabAddJobs;
        this.fabAddPhoto = fabAddPhoto;
        this.goldRate = goldRate;
        this.imgvFacebook = imgvFacebook;
        this.imgvInsta = imgvInsta;
        this.imgvPostsNotification = imgvPostsNotification;
        this.imgvWhatsApp = imgvWhatsApp;
        this.lytSharePost = lytSharePost;
        this.profileImage = profileImage;
        this.rcvEvents = rcvEvents;
        this.rcvJobs = rcvJobs;
        this.rcvMenu = rcvMenu;
        this.rcvPhotos = rcvPhotos;
        this.silverRate = silverRate;
    }

    @NonNull
    public final AdView adView;
    @NonNull
    public final FloatingActionButton fabAddEvent;
    @NonNull
    public final FloatingActionButton fabAddJobs;
    @NonNull
    public final FloatingActionButton fabAddPhoto;
    @NonNull
    public final TextView goldRate;
    @NonNull
    public final ImageView imgvFacebook;
    @NonNull
    public final ImageView imgvInsta;
    @NonNull
    public final ImageView imgvPostsNotification;
    @NonNull
    public final ImageView imgvWhatsApp;
    @NonNull
    public final LinearLayout lytSharePost;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final RecyclerView rcvEvents;
    @NonNull
    public final RecyclerView rcvJobs;
    @NonNull
    public final RecyclerView rcvMenu;
    @NonNull
    public final RecyclerView rcvPhotos;
    @NonNull
    public final TextView silverRate;
}
