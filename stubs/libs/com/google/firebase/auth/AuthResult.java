// Stand-in for Firebase Auth, written from the app's calls: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
