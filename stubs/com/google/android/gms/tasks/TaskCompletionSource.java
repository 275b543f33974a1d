// Stand-in for Play services' tasks: the side that completes a task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // A second call completes the task again here, while Play services throws when a task is
        // already complete.
        task.complete(result, null);
    }
}
