/*
 * Part of the Firebase Auth stand-in (see FirebaseAuth): the signed-in user.
 */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;
    private final boolean anonymous;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    FirebaseUser(String uid, boolean anonymous, String displayName, String email, String photoUrl) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A Google account's token carries no phone number.
     */
    public String getPhoneNumber() {
        // This stub always returns null, while the real FirebaseUser returns the linked phone
        // number for users who have one.
        return null;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
