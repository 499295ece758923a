/*
 * Part of the Firebase Storage stand-in (see FirebaseStorage): an object's path in the bucket.
 */
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String child) {
        StringBuilder joined = new StringBuilder();
        for (String segment : (path + "/" + child).split("/")) {
            if (!segment.isEmpty()) {
                joined.append('/').append(segment);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    /**
     * The path from the bucket's root, with a leading slash.
     */
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    private File file() {
        return new File(storage.folder, path);
    }

    public UploadTask putBytes(byte[] bytes) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File file = file();
        file.getParentFile().mkdirs();
        // The bytes are written at once on the calling thread, unlike Firebase, which uploads in
        // the background; only the task's completion is posted to the main looper.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            complete(source, new UploadTask.TaskSnapshot(), null);
        } catch (IOException e) {
            complete(source, null, e);
        }
        return new UploadTask(source.getTask());
    }

    /**
     * The object's file: Uri. It fails when the path holds nothing.
     */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = file();
        // The Uri names the local file, where Firebase gives an https download URL.
        complete(source, Uri.fromFile(file), file.isFile() ? null : new FileNotFoundException("Object does not exist at location " + getPath()));
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        File file = file();
        complete(source, null, file.isFile() && file.delete() ? null : new FileNotFoundException("Object does not exist at location " + getPath()));
        return source.getTask();
    }

    private static <T> void complete(TaskCompletionSource<T> source, T result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(result);
            }
        });
    }
}
