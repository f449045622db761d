// Stand-in for Firebase Auth, written from the app's calls: the user signed in with a phone number.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
