/*
 * One click handler for several GpsSportActivity controls, chosen by action. Action 0 hides the
 * device tip; 1 shows or hides it depending on the bound device type; 2 and 3 both open
 * MotionSettingsActivity with SETTINGS_TYPE 0. Any other action opens LimitConnectActivity, but
 * only when no device is connected.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.connect.LimitConnectActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SportActivityClickListener implements View.OnClickListener {
   public final int action;
   public final GpsSportActivity activity;

   public SportActivityClickListener(GpsSportActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GpsSportActivity activity = this.activity;
      int action = this.action;
      switch (action) {
         // Hides the device tip.
         case 0:
            activity.getMBind().mapLayout.layoutDeviceTip.setVisibility(View.GONE);
            return;
         case 1:
            // the device tip is not shown for YC and CRP devices
            if (!Intrinsics.areEqual(activity.deviceTypeofBind, "DEVICE_YC") && !Intrinsics.areEqual(activity.deviceTypeofBind, "DEVICE_CRP")) {
               // areEqual is null-safe, so when no device type is bound the tip is shown.
               activity.getMBind().mapLayout.layoutDeviceTip.setVisibility(View.VISIBLE);
            } else {
               activity.getMBind().mapLayout.layoutDeviceTip.setVisibility(View.GONE);
            }
            return;
         case 2: {
            Intent intent = new Intent(activity, MotionSettingsActivity.class);
            intent.putExtra("SETTINGS_TYPE", 0);
            activity.startActivity(intent);
            return;
         }
         case 3: {
            Intent intent = new Intent(activity, MotionSettingsActivity.class);
            intent.putExtra("SETTINGS_TYPE", 0);
            activity.startActivity(intent);
            return;
         }
         default:
            // When a device is connected nothing happens; the connection state comes from the
            // world clock manager.
            if (!MainEventHandler.getWorldClockManager().isConnected()) {
               activity.startTo(LimitConnectActivity.class);
            }
            return;
      }
   }
}
