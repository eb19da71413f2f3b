/*
 * Handles two kinds of click on the notification settings screen, chosen by the action code given
 * at construction. Action 0 turns every notification switch on or off at once, and any other code
 * opens the FAQ page in WebViewActivity. The toggle reads the toolbar's right-hand label to decide
 * its direction, saves the switches on a background thread kept in the activity's refreshThread,
 * and flips the label. It then sets each SettingItem in the adapter to the new state. When the
 * device supports notifications, it stores a full or empty switch mask in preferences and pushes
 * that mask to the device over Bluetooth.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Intent;
import android.view.View;

import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.shared.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import app.resources.StringResources;

import java.util.Iterator;
import java.util.List;

public final class NotifiManagerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the all-on/all-off toggle, and every other value opens
     * the FAQ.
     */
    public final int action;
    public final NotifiManagerActivity activity;

    public NotifiManagerClickListener(NotifiManagerActivity notifiManagerActivity, int i) {
        this.action = i;
        this.activity = notifiManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotifiManagerActivity notifiManagerActivity = this.activity;
        switch (action) {
            case 0:
                int flag = NotifiManagerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                // The label is the source of state. If it currently reads the "all on" string,
                // this click turns everything on; any other text, including the "all off" string,
                // turns everything off.
                boolean turnOn = Intrinsics.areEqual(notifiManagerActivity.getMBind().includeToolbar.tvRight.getText(), notifiManagerActivity.getString(StringResources.notification_all_on));
                (notifiManagerActivity.refreshThread = new Thread(() -> notifiManagerActivity.saveAllNotificationSwitches(turnOn))).start();
                // The label is flipped to offer the opposite action, so a second click reverses
                // this one.
                if (turnOn) {
                    notifiManagerActivity.getMBind().includeToolbar.tvRight.setText(notifiManagerActivity.getString(StringResources.notification_all_off));
                } else {
                    notifiManagerActivity.getMBind().includeToolbar.tvRight.setText(notifiManagerActivity.getString(StringResources.notification_all_on));
                }
                // Every item in the adapter's list gets the same state, and the same list is
                // passed back through setNewData so the rows redraw.
                List data = notifiManagerActivity.getSettingsAdapter().getData();
                Intrinsics.checkNotNullExpressionValue(data, "settingsAdapter.data");
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    ((SettingItem) it.next()).setEnable(turnOn);
                }
                notifiManagerActivity.getSettingsAdapter().setNewData(data);
                // When notificationSupported is false, only the label and the local list change;
                // nothing is stored or sent to the device.
                if (notifiManagerActivity.notificationSupported) {
                    if (!turnOn) {
                        // The mask is stored, read back from preferences into switchLong, and that
                        // read-back value is what gets sent. This keeps the device and the
                        // activity field in step with what was persisted.
                        PreferenceUtils2.putValue(0L, "NOTIFICATION_SWITCH_LONG");
                        notifiManagerActivity.switchLong = PreferenceUtils2.getLong("NOTIFICATION_SWITCH_LONG", 0L);
                        DeviceManager.getBluetoothManager().setMessagePushSwitch(notifiManagerActivity.switchLong);
                    } else {
                        // every bit of the 32-bit switch mask set
                        PreferenceUtils2.putValue(4294967295L, "NOTIFICATION_SWITCH_LONG");
                        notifiManagerActivity.switchLong = PreferenceUtils2.getLong("NOTIFICATION_SWITCH_LONG", 0L);
                        DeviceManager.getBluetoothManager().setMessagePushSwitch(notifiManagerActivity.switchLong);
                    }
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("输出datadata==" + turnOn + "=" + data);
                    return;
                }
                return;
            // Any action other than 0 logs the FAQ URL and then opens it in WebViewActivity.
            default:
                int ignoredFlag = NotifiManagerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("notify_faq_url：" + m_2.P());
                Intent intent = new Intent(notifiManagerActivity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.P());
                notifiManagerActivity.startActivity(intent);
                return;
        }
    }
}
