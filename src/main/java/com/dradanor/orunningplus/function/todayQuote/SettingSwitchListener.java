/*
 * Reacts to the two switches on the quote settings screen: action 0 is the notification switch,
 * and any other value is the smart-watch switch. Each branch sets its flag on the activity,
 * persists it under its own preference key, then recomputes the notification-time row from both
 * flags. Example: with notification off and watch on the row is visible, and turning the watch off
 * hides it.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.suke.widget.SwitchButton;

import widget.OnCheckedChangeListener;

public final class SettingSwitchListener implements OnCheckedChangeListener {
    public final int action;

    public final TodayQuoteSettingActivity activity;

    public SettingSwitchListener(TodayQuoteSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

     @Override
     public final void onCheckedChanged(SwitchButton switchButton, boolean isOn) {
        int action = this.action;
        TodayQuoteSettingActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The flag must be set before the visibility check, since that check reads the
                // activity's fields rather than isOn.
                activity.isNotificationOpen = isOn;
                PrefsStore.putBoolean(isOn, "is_today_quote_notfication_is_open");
                View notificationTime = activity.getMBind().rlTodayQuoteSettingNotficationTime;
                // The notification time row is shown while either switch is on
                notificationTime.setVisibility(activity.isNotificationOpen || activity.isSmartWatchOpen ? View.VISIBLE : View.GONE);
                return;
            }

            default: {
                activity.isSmartWatchOpen = isOn;
                // The log line is written only when the switch turns on. The preference is saved
                // both ways.
                if (isOn) {
                    MainEventHandler.log("\u53d1\u9001\u7ed9\u624b\u8868");
                }
                PrefsStore.putBoolean(isOn, "today_quote_smart_watch_is_open");
                View notificationTime = activity.getMBind().rlTodayQuoteSettingNotficationTime;
                notificationTime.setVisibility(activity.isNotificationOpen || activity.isSmartWatchOpen ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
