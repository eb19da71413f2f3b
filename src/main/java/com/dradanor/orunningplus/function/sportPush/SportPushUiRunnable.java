/*
 * Runs UI updates for SportPushActivity as a Runnable, posted to the UI thread by callers such as
 * SportPushItemClickListener.run. Type 0 only shows the network error toast. Type 1 only ends the
 * push progress display and re-enables the push button, and any other type does both, toast first.
 * The activity is held as BaseActivity, so its binding is cast to ActivitySportPushBinding before
 * the push views are reached.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class SportPushUiRunnable implements Runnable {

    /**
     * Chooses among the three branches of run and never changes after construction.
     */
    public final int type;
    public final SportPushActivity activity;

    public SportPushUiRunnable(SportPushActivity sportPushActivity, int i) {
        this.type = i;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultValue = SportPushActivity.defaultValue;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                int networkError = StringResources.network_error;
                // getClass throws if the holder is null; the message is read from application
                // resources.
                OSportApplication.appContextHolder.getClass();
                Context context = AppContextHolder.getAppContext();
                String string = context.getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                baseActivity.showToast(string);
                return;
            }
            case 1: {
                int defaultValue = SportPushActivity.defaultValue;
                // Null-checks the activity, then hides the progress layout and its hint and
                // enables and selects the push button. This is the same button state the item
                // click listener sets after a tap.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivitySportPushBinding) baseActivity.getMBind()).progressLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) baseActivity.getMBind()).progressHint.setVisibility(View.GONE);
                ((ActivitySportPushBinding) baseActivity.getMBind()).pushButton.setEnabled(true);
                ((ActivitySportPushBinding) baseActivity.getMBind()).pushButton.setSelected(true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                int networkError = StringResources.network_error;
                OSportApplication.appContextHolder.getClass();
                Context context = AppContextHolder.getAppContext();
                String string = context.getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                // The toast comes first, followed by the same reset of the progress views and push
                // button as type 1.
                baseActivity.showToast(string);
                ((ActivitySportPushBinding) baseActivity.getMBind()).progressLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) baseActivity.getMBind()).progressHint.setVisibility(View.GONE);
                ((ActivitySportPushBinding) baseActivity.getMBind()).pushButton.setEnabled(true);
                ((ActivitySportPushBinding) baseActivity.getMBind()).pushButton.setSelected(true);
                return;
            }
        }
    }
}
