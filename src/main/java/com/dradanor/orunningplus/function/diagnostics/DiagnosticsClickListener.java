/*
 * Routes three button actions of DiagnosticsActivity. Action 0 opens DiagnosticsSettingActivity on
 * top of it, action 1 calls startTo for FirmwareUpdateActivity and then finishes the diagnostics
 * screen, and any other action passes the activity to ZenmefenUtils.openAppStore.
 */
package com.dradanor.orunningplus.function.diagnostics;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsClickListener implements View.OnClickListener {
    public final int action;
    public final DiagnosticsActivity activity;

    public DiagnosticsClickListener(DiagnosticsActivity diagnosticsActivity, int action) {
        this.action = action;
        this.activity = diagnosticsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DiagnosticsActivity diagnosticsActivity = this.activity;
        switch (action) {
            case 0:
                {
                    int defaultIndex = DiagnosticsActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                    // The activity is not finished here, so back returns to diagnostics.
                    diagnosticsActivity.startActivity(new Intent(diagnosticsActivity, DiagnosticsSettingActivity.class));
                    return;
                }
            case 1:
                {
                    int defaultIndex = DiagnosticsActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                    diagnosticsActivity.startTo(FirmwareUpdateActivity.class);
                    // finish comes after startTo, so this screen is removed from the back stack
                    // once the switch is requested.
                    diagnosticsActivity.finish();
                    return;
                }
            // Any action other than 0 or 1, negative values included, lands here.
            default:
                Intrinsics.checkNotNullParameter(diagnosticsActivity, "this$0");
                ZenmefenUtils.openAppStore(diagnosticsActivity);
                return;
        }
    }
}
