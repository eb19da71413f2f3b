/*
 * Click listener that closes the given activity; the mode chosen at construction selects a switch
 * branch, and every mode, including unknown ones, ends in finish().
 */
package com.dradanor.orunningplus.base;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public FinishActivityClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                // Throws if the activity is null, before finish() would be called on it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
