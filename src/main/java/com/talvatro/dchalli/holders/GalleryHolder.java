/*
 * Holds gallery items in memory for the whole process and calls the registered listener after each
 * add or remove.
 */
package com.talvatro.dchalli.holders;

import com.talvatro.dchalli.model.GalleryModel;

import java.util.ArrayList;

/**
 * Single shared store of gallery items, newest first; setGalleryPhotoCallback keeps only the latest
 * listener.
 */
public class GalleryHolder {
    private static final GalleryHolder INSTANCE = new GalleryHolder();
    GalleryPhotoCallBack mGalleryEventCallback;
    ArrayList<GalleryModel> mGalleryItems = new ArrayList<>();

    private GalleryHolder() {}

    public static GalleryHolder getInstance() {
        return INSTANCE;
    }

    public void setGalleryPhotoCallback(GalleryPhotoCallBack callback) {
        mGalleryEventCallback = callback;
    }

    public ArrayList<GalleryModel> getGalleryItems() {
        // Returns the live list rather than a copy, so holders of it see later changes made
        // through add and remove.
        return mGalleryItems;
    }

    public void add(GalleryModel model) {
        // Index 0 insertion puts the latest upload first: adding P then Q yields [Q, P].
        mGalleryItems.add(0, model);
        if (mGalleryEventCallback != null) {
            mGalleryEventCallback.photoUploaded();
        }
    }

    public void remove(GalleryModel model) {
        // Matching uses equals, and a model not in the list leaves it unchanged while photoRemoved
        // still fires.
        mGalleryItems.remove(model);
        if (mGalleryEventCallback != null) {
            mGalleryEventCallback.photoRemoved();
        }
    }

    public interface GalleryPhotoCallBack {
        public void photoUploaded();
        public void photoRemoved();
    }
}
