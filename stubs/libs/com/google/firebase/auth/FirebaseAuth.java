// Stand-in for Firebase Auth, written from the app's calls: signs in with a phone credential when
// its code is the one sent for its verification id, and fails with
// FirebaseAuthInvalidCredentialsException otherwise.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.SENT_CODES.get(credential.verificationId);
        if (sent == null || !sent.equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
        }
        FirebaseUser user = new FirebaseUser();
        return Tasks.forResult(() -> user);
    }
}
