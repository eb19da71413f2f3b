// Stand-in for Google Play services Tasks (see Task.java): told when a task was canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
