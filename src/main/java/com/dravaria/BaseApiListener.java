package com.dravaria;

/**
 * Result of a caller request. The callers report onSuccess, onFailure(code, message) and
 * onRequestCancelled; each default passes the failure on to the next callback in the chain
 * onError, onFailure(), onFinish, onComplete, onFinished, so a listener hears it once, through the
 * first of these it overrides. Codes 12 (offline) and 13 (slow) also reach onNetworkError.
 */
public interface BaseApiListener {

    void onSuccess(Object response);

    default void onFailure(int errorCode, String message) {
        if (errorCode == 12 || errorCode == 13)
            onNetworkError();
        onError(errorCode, message);
    }

    default void onError(int errorCode, String message) {
        onFailure();
    }

    default void onFailure() {
        onFinish();
    }

    default void onFinish() {
        onComplete();
    }

    default void onComplete() {
        onFinished();
    }

    default void onFinished() {
    }

    default void onNetworkError() {
    }

    default void onRequestCancelled() {
        onCancel();
    }

    default void onCancel() {
    }
}
