/*
 * Stand-in for the Play services Task that FirebaseRemoteConfig's stand-in returns. It is always
 * complete when handed out.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final boolean mSuccessful;
    private final TResult mResult;

    public Task(boolean successful, TResult result) {
        mSuccessful = successful;
        mResult = result;
    }

    public boolean isSuccessful() {
        return mSuccessful;
    }

    public TResult getResult() {
        return mResult;
    }

    /**
     * The task is already complete, so the listener is called at once.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
