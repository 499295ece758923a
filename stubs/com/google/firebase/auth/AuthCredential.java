/*
 * Part of the Firebase Auth stand-in (see FirebaseAuth): a Google id token to sign in with.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
