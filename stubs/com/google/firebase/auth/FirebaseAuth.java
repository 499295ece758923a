/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served; a sign-in service is
 * not rebuilt). It signs in anonymously with a fresh uid, or as the Google account whose id token
 * it is given; the current user lasts until signOut. Tasks complete on the main looper.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), true, null, null, null));
    }

    /**
     * The user's uid, name, email and photo are the claims sub, name, email and picture of the
     * Google id token.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            return signIn(new FirebaseUser(claims.getString("sub"), false, claims.optString("name", null),
                    claims.optString("email", null), claims.optString("picture", null)));
        } catch (Exception e) {
            TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
            new Handler(Looper.getMainLooper()).post(() -> source.setException(new IllegalArgumentException("The id token is malformed.", e)));
            return source.getTask();
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            currentUser = user;
            source.setResult(new AuthResult() {
            });
        });
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
