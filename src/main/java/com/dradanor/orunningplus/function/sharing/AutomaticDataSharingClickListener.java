/*
 * Handles a tap on one option of AutomaticDataSharingActivity, picked by the type given at
 * construction. The listener keeps no state of its own and works only through the activity's
 * fields and methods. Google Fit always opens its screen. Health Connect opens its settings or an
 * install reminder, depending on the writer's SDK status. The last branch opens the Strava screen,
 * returns a result, or opens that screen for a result.
 */
package com.dradanor.orunningplus.function.sharing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class AutomaticDataSharingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always handles the same option.
     */
    public final int type;
    public final AutomaticDataSharingActivity activity;

    public AutomaticDataSharingClickListener(AutomaticDataSharingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AutomaticDataSharingActivity automaticDataSharingActivity = this.activity;
        // 0: Google Fit, 1: Health Connect, anything else: Strava
        switch (i) {
            case 0: {
                int defaultFlag = AutomaticDataSharingActivity.requestCode;
                Intrinsics.checkNotNullParameter(automaticDataSharingActivity, "this$0");
                // Set on the activity before its Google Fit screen is opened, so it is already
                // true when that screen starts.
                automaticDataSharingActivity.googleFitPending = true;
                automaticDataSharingActivity.startTo(GoogleFitActivity.class);


                return;
            }
            case 1: {
                int defaultFlag = AutomaticDataSharingActivity.requestCode;
                Intrinsics.checkNotNullParameter(automaticDataSharingActivity, "this$0");
                // Only status 1 opens the settings screen; any other value shows the install
                // reminder.
                if (((HealthConnectWriter) automaticDataSharingActivity.getWriter()).sdkStatus == 1) {
                    automaticDataSharingActivity.startTo(HealthConnectSettingActivity.class);
                } else {

                    String reminder = automaticDataSharingActivity.getString(StringResources.reminder);
                    Intrinsics.checkNotNullExpressionValue(reminder, "getString(com.yalantis.ucrop.R.string.reminder)");
                    String installTip = automaticDataSharingActivity.getString(StringResources.health_connect_install_tip);
                    Intrinsics.checkNotNullExpressionValue(installTip, "getString(RU.string.health_connect_install_tip)");
                    CommonDialog dialog = automaticDataSharingActivity.getDialog(automaticDataSharingActivity, reminder, installTip);
                    int okRes = StringResources.ok;
                    // getClass throws if the holder is null; the OK label is read from application
                    // resources, not from the activity's.
                    OSportApplication.appContextHolder.getClass();
                    Context context = AppContextHolder.getAppContext();
                    String okText = context.getResources().getString(okRes);
                    Intrinsics.checkNotNullExpressionValue(okText, "getContext().resources.getString(id)");
                    CommonDialog single = dialog.setPositive(okText).setSingle(true);
                    automaticDataSharingActivity.setDiologColor(single);
                    // The dialog's buttons are handled by a RealmObjectContext built from the
                    // activity and this dialog.
                    single.setOnClickBottomListener(new RealmObjectContext(automaticDataSharingActivity, single));
                    single.setSingle(true);
                    single.show();
                }
                return;
            }
            default: {
                int defaultFlag = AutomaticDataSharingActivity.requestCode;
                Intrinsics.checkNotNullParameter(automaticDataSharingActivity, "this$0");
                // Source flag 8 opens the Strava screen directly, whatever the connected state.
                if (automaticDataSharingActivity.sourceFlag == 8) {
                    automaticDataSharingActivity.startTo(StravaActivity.class);
                } else if (automaticDataSharingActivity.connected) {
                    Intent intent = new Intent();
                    intent.putExtra("share_type", 2);
                    // -1 is Activity.RESULT_OK, so the caller gets share_type 2 and this screen
                    // closes without opening Strava.
                    automaticDataSharingActivity.setResult(-1, intent);
                    automaticDataSharingActivity.finish();
                } else {
                    Intent stravaIntent = new Intent(automaticDataSharingActivity, StravaActivity.class);
                    stravaIntent.putExtra("updateStravaFlag", false);
                    // Request code 10 is what the activity's result handling receives when the
                    // Strava screen returns.
                    automaticDataSharingActivity.startActivityForResult(stravaIntent, 10);
                }
                return;
            }
        }
    }
}
