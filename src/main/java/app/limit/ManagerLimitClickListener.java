/*
 * Handles the two buttons of the limit-management screen, chosen by the type given at
 * construction: type 0 closes the screen and any other value saves the selection. Saving reads the
 * activity's results list of ids and turns it into a bit set. It stores that value and related
 * flags in preferences, returns the ids as the activity result, and restarts the app at the main
 * screen in a new task.
 */
package app.limit;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.todayLimit.ManagerLimitActivity;
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import kotlin.text.StringsKt;


import app.shared.ServiceRegistry;

public final class ManagerLimitClickListener implements View.OnClickListener {
    public final int type;
    public final ManagerLimitActivity activity;


    public ManagerLimitClickListener(ManagerLimitActivity managerLimitActivity, int n) {
        this.type = n;
        this.activity = managerLimitActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            // Close: finish without saving and without setting a result.
            case 0:
                int n = ManagerLimitActivity.INITIAL_MODE;
                ManagerLimitActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int n2 = ManagerLimitActivity.INITIAL_MODE;
                ManagerLimitActivity activity2 = this.activity;
                NullChecks.checkNotNullParameter(activity2, "this$0");
                Intent intent = new Intent();
                StringBuilder result = new StringBuilder();
                Iterator<?> iterator2 = activity2.results.iterator();
                while (iterator2.hasNext()) {
                    // Each element must be a Number, or the cast throws ClassCastException. Every
                    // id is written with a trailing colon.
                    int i = ((Number) iterator2.next()).intValue();
                    result.append(i + ":");
                }
                // Splitting keeps the trailing empty piece: results [1, 6, 18] give "1:6:18:" and
                // then ["1", "6", "18", ""]. The empty entry matches no id below.
                List listSave = StringsKt.split(result, new String[]{":"}, false, 0);
                if (!((Collection) listSave).isEmpty()) {
                    // Each flag is a string match on one id, and id k is later passed to withFlag
                    // as position k - 1. So ids 1 to 12 use positions 0 to 11, ids 15 to 19 use
                    // positions 14 to 18, and ids 13 and 14 are never read. The withFlag calls are
                    // nested with position 0 innermost, starting from 0, so each call receives the
                    // value built by the one before.
                    boolean day_sport = listSave.contains("1");
                    boolean goal_moving_distance = listSave.contains("2");
                    boolean goal_activity_duration = listSave.contains("3");
                    boolean goal_activation_time = listSave.contains("4");
                    boolean goal_barbecue_card = listSave.contains("5");
                    boolean phone_women = listSave.contains("6");
                    boolean trampoline_flat_support = listSave.contains("7");
                    boolean swing_arm = listSave.contains("8");
                    boolean basketball = listSave.contains("9");
                    boolean pushups = listSave.contains("10");
                    boolean yo_yo = listSave.contains("11");
                    boolean reverse = listSave.contains("12");
                    boolean realtime_heart_rate = listSave.contains("15");
                    boolean realtime_EKG = listSave.contains("16");
                    boolean rate_of_blood_oxygen = listSave.contains("17");
                    boolean respiratory_rate = listSave.contains("18");
                    boolean blood_pressure = listSave.contains("19");
                    // Bit positions 12 and 13 are left unset
                    int n3 = activity2.withFlag(18,
                            activity2.withFlag(17,
                            activity2.withFlag(16,
                            activity2.withFlag(15,
                            activity2.withFlag(14,
                            activity2.withFlag(11,
                            activity2.withFlag(10,
                            activity2.withFlag(9,
                            activity2.withFlag(8,
                            activity2.withFlag(7,
                            activity2.withFlag(6,
                            activity2.withFlag(5,
                            activity2.withFlag(4,
                            activity2.withFlag(3,
                            activity2.withFlag(2,
                            activity2.withFlag(1,
                            activity2.withFlag(0, 0, day_sport),
                            goal_moving_distance),
                            goal_activity_duration),
                            goal_activation_time),
                            goal_barbecue_card),
                            phone_women),
                            trampoline_flat_support),
                            swing_arm),
                            basketball),
                            pushups),
                            yo_yo),
                            reverse),
                            realtime_heart_rate),
                            realtime_EKG),
                            rate_of_blood_oxygen),
                            respiratory_rate),
                            blood_pressure);
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Logs the saved ids, the combined value and the first six flags.
                    MainEventHandler.logDebugObject("保存的运动模式 " + listSave + " saveEnableState" + n3 + " " + day_sport + goal_moving_distance + goal_activity_duration + goal_activation_time + goal_barbecue_card + phone_women);
                    String KEY_PHONE_WOMEN = "first_womens_health_button_open";
                    // The women's-health flag is also stored on its own; when it is set,
                    // first_selected_mode is reset to "0".
                    PreferenceUtils.putValue(phone_women, KEY_PHONE_WOMEN);
                    if (phone_women) {
                        String keyFirstMode = "first_selected_mode";
                        PreferenceUtils.putValue("0", keyFirstMode);
                    }
                    // The combined value goes under one of two keys, depending on whether
                    // getDeviceFunctionFlags is nonzero, so a single save never writes both keys.
                    if (activity2.getDeviceFunctionFlags() != 0) {
                        String keyDeviceFunction = "google_dirve_syn_every_day";
                        PreferenceUtils.putValue(n3, keyDeviceFunction);
                    } else {
                        String keyHomeFunctionDefaul = "HOME_FUNCTION_DEFAUL";
                        PreferenceUtils.putValue(n3, keyHomeFunctionDefaul);
                    }
                    // HOME_FIRST_ENTRY is set to true on every save that passes the empty check.
                    PreferenceUtils.putValue(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                int defaultIndex = TodayLimitFragment.DEFAULT_VALUE;
                // The ids are returned as an int array under result, with result code 1, whether
                // or not the empty check passed.
                intent.putExtra("result", CollectionsKt.toIntArray(activity2.results));
                activity2.setResult(1, intent);
                // The instance held by BleManagerProvider is cleared before the main screen is
                // started in a new task.
                BleManagerProvider.getInstance().clear();
                activity2.startToNewTask(MainActivity.class);
                return;
        }
    }
}
