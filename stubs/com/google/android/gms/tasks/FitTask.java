// Part of the Play services Tasks stand-in: the task the Google Fit stand-in's clients return.
// The app's minified code adds its completion listeners to these tasks under the name m.
package com.google.android.gms.tasks;

public final class FitTask<TResult> extends Task<TResult> {
    public static <T> FitTask<T> succeeded(T result) {
        FitTask<T> task = new FitTask<>();
        task.setResult(result);
        return task;
    }

    public static <T> FitTask<T> failed(Exception error) {
        FitTask<T> task = new FitTask<>();
        task.setException(error);
        return task;
    }

    /** addOnCompleteListener under the name the app's code calls. */
    public Task<TResult> m(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }
}
