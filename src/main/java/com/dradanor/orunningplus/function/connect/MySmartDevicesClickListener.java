/*
 * Click handler for the smart-devices screen. Action 0 opens ConnectActivity with the
 * isMySmartDevices extra set to true. Any other action finishes the activity on first load;
 * otherwise it shows the progress dialog if it is not already visible and, 100 ms later on the
 * main looper, runs MySmartDevicesDismissTask with action 1, which restarts MainActivity in a
 * cleared task.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MySmartDevicesClickListener implements View.OnClickListener {
    public final int action;
    public final MySmartDevicesActivity activity;

    public MySmartDevicesClickListener(MySmartDevicesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MySmartDevicesActivity self = activity;
                int requestCode = MySmartDevicesActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intent connectIntent = new Intent(self, ConnectActivity.class);
                // Tells ConnectActivity it was opened from the smart-devices screen.
                connectIntent.putExtra("isMySmartDevices", true);
                self.startActivity(connectIntent);
                return;
            }
            default: {
                MySmartDevicesActivity self = activity;
                int requestCode = MySmartDevicesActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                boolean shouldShow = false;
                // On first load the screen simply finishes; later visits go back through
                // MainActivity instead.
                if (!self.isFirstLoad) {
                    Dialog progressDialog = self.progressDialog;
                    // Shows the dialog only if it exists and is hidden, so a second click never
                    // calls show() on a dialog already showing.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        shouldShow = true;
                    }

                    if (shouldShow) {
                        progressDialog = self.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    (new Handler(Looper.getMainLooper())).postDelayed(new MySmartDevicesDismissTask(self, 1), 100L);
                } else {
                    // No task is posted on this path, so nothing runs 100 ms later.
                    self.finish();
                }
            }
        }
    }
}
