/*
 * Ends the loading phase of SportPushActivity without a toast: both types log, stop the loading
 * animation, hide the loading layout and show the error layout. It is the RxJava Action
 * counterpart of SportPushErrorConsumer, which does the same and also shows a network error toast.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class SportPushTimeoutAction implements Action {
    /**
     * Both values run the same steps.
     */
    public final int type;
    public final SportPushActivity activity;

    public SportPushTimeoutAction(SportPushActivity sportPushActivity, int i) {
        this.type = i;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        SportPushActivity sportPushActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultValue = SportPushActivity.defaultValue;
                // Throws if the activity reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("getDialCustomListGUI超时 --- ");
                sportPushActivity.getMBind().loadingView.stopTimer();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                // Touches views directly, so run must be invoked on the main thread.
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                int defaultValue = SportPushActivity.defaultValue;
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("getDialCustomListGUI超时 --- ");
                sportPushActivity.getMBind().loadingView.stopTimer();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().errorLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
