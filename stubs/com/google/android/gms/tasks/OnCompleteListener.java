/*
 * Stand-in for the Play services listener that the Task stand-in calls.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
