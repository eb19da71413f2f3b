/*
 * Routes the buttons of PatriarchConnectDeviceActivity. Index 0 moves on to ConnectActivity
 * through startTo, and any other index goes to MainActivity through startToNewTask. Both calls run
 * on the activity passed to the constructor.
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by the connect screen's buttons; index picks the target screen. */
public final class PatriarchConnectClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the MainActivity branch.
     */
    public final int index;
    public final PatriarchConnectDeviceActivity activity;

    public PatriarchConnectClickListener(PatriarchConnectDeviceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        switch (index) {
            case 0: {
                int flag = PatriarchConnectDeviceActivity.classInit;
                // Throws if the activity reference is null, before any navigation.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(ConnectActivity.class);
                break;
            }
            default: {
                int flag = PatriarchConnectDeviceActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startToNewTask(MainActivity.class);
                break;
            }
        }
    }
}
