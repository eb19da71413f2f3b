/*
 * Handles clicks on the GPS sport screen, with the clickType fixed at construction choosing the
 * action. Types 0 and 1 control the GPS tip in the map layout. Types 2 and 3 both open
 * MotionSettingsActivity with SETTINGS_TYPE 0. Any other type opens LimitConnectActivity, but only
 * while the Bluetooth link is not connected.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.connect.LimitConnectActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class GpsSportClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    public final GpsSportActivityHms activity;

    public GpsSportClickListener(GpsSportActivityHms activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {

            case 0: {
                activity.getMBind().layoutMap.layoutGpsTip.setVisibility(View.GONE);
                return;
            }
            case 1: {
                String str = activity.deviceType;

                // Intrinsics.areEqual accepts null, so a null deviceType takes the else branch and
                // shows the tip. Only the two named device types hide it.
                if (Intrinsics.areEqual(str, "DEVICE_YC") || Intrinsics.areEqual(str, "DEVICE_CRP")) {
                    activity.getMBind().layoutMap.layoutGpsTip.setVisibility(View.GONE);
                } else {
                    activity.getMBind().layoutMap.layoutGpsTip.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, MotionSettingsActivity.class);

                intent.putExtra("SETTINGS_TYPE", 0);

                activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent2 = new Intent(activity, MotionSettingsActivity.class);

                intent2.putExtra("SETTINGS_TYPE", 0);

                activity.startActivity(intent2);
                return;
            }
            default: {

                // When the link is already connected the click does nothing.
                if (!MainEventHandler.getAppBtOperate().isConnected()) {
                    activity.startTo((Class<?>) LimitConnectActivity.class);
                    return;
                }
                return;
            }

        }


    }
}
