/*
 * Part of the Firebase Auth stand-in (see FirebaseAuth): the result of a sign-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
