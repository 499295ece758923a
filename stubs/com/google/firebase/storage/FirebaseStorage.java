/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served and its server
 * can't be had). Objects are files in a local folder: the one the system property dchalli.storage
 * names, else dchalli-storage in the temporary folder. Tasks complete on the main looper.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    final File folder;

    private FirebaseStorage(File folder) {
        this.folder = folder;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String folder = System.getProperty("dchalli.storage");
            instance = new FirebaseStorage(folder != null ? new File(folder)
                    : new File(System.getProperty("java.io.tmpdir"), "dchalli-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
