/*
 * Runnable that finishes work for the smart-devices screen, its action chosen at construction.
 * Action 0 dismisses the progress dialog if it exists and is showing. Any other action starts
 * MainActivity as the root of a fresh task.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Dialog;
import android.content.Intent;

import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MySmartDevicesDismissTask implements Runnable {
    public final int action;
    public final MySmartDevicesActivity activity;

    public MySmartDevicesDismissTask(MySmartDevicesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0：关闭进度框；其他：回到主页并清空任务栈
        switch (action) {
            case 0: {
                boolean showing;
                MySmartDevicesActivity activity = this.activity;
                int requestCode = MySmartDevicesActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.progressDialog;
                // A null or hidden dialog leaves showing false, so dismiss is called only on a
                // dialog on screen.
                if (dialog != null && dialog.isShowing()) {
                    showing = true;
                } else {
                    showing = false;
                }

                if (showing) {
                    dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                return;
            }
            default: {
                MySmartDevicesActivity self = this.activity;
                int requestCode = MySmartDevicesActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intent mainIntent = new Intent(self, MainActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity already in the task, this
                // screen included, and MainActivity becomes the new root, so Back from it leaves
                // the app instead of returning here.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                self.startActivity(mainIntent);
            }
        }
    }
}
