/*
 * Routes each tap on the system settings screen to another screen. Most rows call
 * SystemSetActivity.startTo with a target activity class, and some call openReminderSet with a
 * numeric code. Rows that configure the watch first ask MainEventHandler's work-set manager
 * whether a device is connected, and show a not-connected toast instead when it is not. The row
 * index is fixed at construction and every branch returns after one action, so a tap never opens
 * two screens.
 */
package com.dradanor.orunningplus.function.settings;

import android.content.Intent;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.resources.StringResources;

// One listener class for all rows of the system settings screen; index picks the row.
public final class SystemSetClickListener implements View.OnClickListener {
    /**
     * Row position given at construction; it is final, so a listener always serves the same row.
     */
    public final int index;
    public final SystemSetActivity activity;
    public SystemSetClickListener(SystemSetActivity systemSetActivity, int i) {
        this.index = i;
        this.activity = systemSetActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SystemSetActivity systemSetActivity = this.activity;
        // Rows 1, 4 and 13 open reminder codes 6, 3 and 8, and any index outside 0 to 13 opens
        // code 1. Rows 2, 3, 5 and 6 need a connected device.
        switch (i) {
            case 0:
                systemSetActivity.startTo(LanguageSetActivity.class);
                return;
            case 1:
                systemSetActivity.openReminderSet(6);
                return;
            case 2:
                // The connection is checked on every tap, so a watch that disconnects after the
                // screen opened is caught here.
                if (MainEventHandler.getWorkSetManager().isConnected2()) {
                    // A device reporting the DEVICE_CRP type gets a reminder page instead of the
                    // gesture screen. Any other type, or a null type, goes to GestureActivity.
                    if ("DEVICE_CRP".equals(com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.getDeviceType())) {
                        // The intent is built here with RemindType set to 16 and started directly
                        // from the activity, rather than going through openReminderSet.
                        Intent intent = new Intent(systemSetActivity, ReminderSetActivity.class);
                        intent.putExtra("RemindType", 16);
                        systemSetActivity.startActivity(intent);
                        return;
                    }
                    systemSetActivity.startTo(GestureActivity.class);
                    return;
                }
                // Reached only when no device is connected, and no screen is opened.
                systemSetActivity.showToast(StringResources.device_state_not_conn);
                return;
            case 3:
                if (MainEventHandler.getWorkSetManager().isConnected2()) {
                    systemSetActivity.startTo(TimeFormatActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 4:
                systemSetActivity.openReminderSet(3);
                return;
            case 5:
                if (MainEventHandler.getWorkSetManager().isConnected2()) {
                    systemSetActivity.startTo(ContactActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 6:
                if (MainEventHandler.getWorkSetManager().isConnected2()) {
                    systemSetActivity.startTo(HealthActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 7:
                systemSetActivity.startTo(AGPSActivity.class);
                return;
            case 8:
                systemSetActivity.startTo(AboutActivity.class);
                return;
            case 9:
                systemSetActivity.startTo(DisplaySetActivity.class);
                return;
            case 10:
                systemSetActivity.startTo(UnitSetActivity.class);
                return;
            case 11:
                // The flag defaults to false, so until it has been stored the first-run setup
                // screen opens. Once it is true, the goals screen opens directly.
                if (PreferenceUtils2.getBoolean("first_womens_health", false)) {
                    systemSetActivity.startTo(PhysiologyGoalsSettingActivity.class);
                    return;
                } else {
                    systemSetActivity.startTo(InitUserWomensHealthActivity.class);
                    return;
                }
            case 12:
                systemSetActivity.startTo(WorldClockActivity.class);
                return;
            case 13:
                systemSetActivity.openReminderSet(8);
                return;
            // Covers index 14 and any other unexpected value, including negatives, and all of them
            // open reminder code 1.
            default:
                systemSetActivity.openReminderSet(1);
                return;
        }
    }
}
