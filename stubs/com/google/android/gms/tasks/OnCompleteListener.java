// Stand-in for Play services' tasks: told when a task completes, on the main looper.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
