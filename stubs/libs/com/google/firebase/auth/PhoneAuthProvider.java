// Stand-in for Firebase Auth, written from the app's calls: phone verification without a message
// service. verifyPhoneNumber makes a 6-digit code for a new verification id and answers onCodeSent
// on the main thread; the code that would be texted is kept for tests (getLastSentCode).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();
    private static volatile String lastSentCode;

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        SENT_CODES.put(verificationId, code);
        lastSentCode = code;
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** For tests: the code that the last verification would have texted. */
    public static String getLastSentCode() {
        return lastSentCode;
    }
}
