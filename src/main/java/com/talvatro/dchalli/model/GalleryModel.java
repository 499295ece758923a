/*
 * Data holder for one gallery image, with a no-argument constructor and a getter and setter for
 * each string field.
 */
package com.talvatro.dchalli.model;

/**
 * Entry under gallery: a storage path, its caption and who posted it.
 */
public class GalleryModel {

    String id;
    String imageUri;
    String imageDescription;
    /**
     * Used as spelled: a mapper that matches by getter name uses postedNyName as the stored key.
     */
    String postedNyName;

    public GalleryModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public String getPostedNyName() {
        return postedNyName;
    }

    public void setPostedNyName(String postedNyName) {
        this.postedNyName = postedNyName;
    }
}
