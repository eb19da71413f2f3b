/*
 * Dispatches the clicks of the start-sport fragment, with the clickType fixed at construction
 * choosing one of twelve numbered actions or the default. Most types open another screen. These
 * are sport management (for a result), the running plan screens, the web FAQ and
 * MotionSettingsActivity with SETTINGS_TYPE 1 or 0. The others are the connect screen and
 * InitializeRunningActivity with TodayDataType 0, 1 or 2. Type 2 writes the plan into the system
 * calendar once both calendar permissions are granted. Type 3 closes the running dialog, and type
 * 11 toggles the plan view.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import kotlin.text.Regex;
import app.resources.StringResources;
import app.shared.AppConstants;

import java.util.Locale;

public final class StartSportClickListener implements android.view.View.OnClickListener {

    public final StartSportFragment fragment;
    public final int clickType;

    public StartSportClickListener(StartSportFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (clickType) {
            case 0:  // Manager sport
            {
                // Request code 1 lets the fragment's result handler tell the return from sport
                // management apart from other screens.
                fragment.startActivityForResult(new Intent(fragment.getActivity(), ManagerSportActivity.class), 1);
                return;
            }

            case 1: // started running plan
            {

                fragment.startTo(new Intent(fragment.getActivity(), IntroductoryRunningPlanActivity.class));

                return;
            }

            case 2: {

                fragment.getMBind().dialogRunningLayout.setVisibility(View.GONE);
                // If either permission is denied the export stops: a toast reports the error and
                // checkPermissions is called. Nothing is written until both permissions are
                // granted and the button is pressed again.
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
                    String err_msg = AppContextHolder.getContext().getResources().getString(StringResources.drive_syning_error);
                    fragment.showToast(err_msg);
                    fragment.checkPermissions();
                    return;
                }
                fragment.addPlanCalendarEvents();
                fragment.addCalendarReminders();
                // The plan switch preference is stored as true only after the events and reminders
                // have been added.
                PrefsStore.putValue(true, "setting_switch_plan");
                return;
            }
            case 3: {

                fragment.getMBind().dialogRunningLayout.setVisibility(View.GONE);
                return;
            }
            case 4: {
                // The plan name is normalised (null becomes empty, upper-cased with Locale.ROOT so
                // the result does not depend on the device language), but the Regex result is
                // discarded and the URL below does not use it.
                // The user record holds no plan name; the bound watch's name is the model name normalised here (inferred).
                String plannameStr = MainEventHandler.getUserDeviceRepository().getDeviceInfo().getBleName();
                String nameStr = plannameStr == null ? "" : plannameStr;
                String upperCase = nameStr.toUpperCase(Locale.ROOT);
                new Regex("\\s").replace(upperCase, "");
                // The FAQ page address comes from m_2.E(). It is logged and then opened in
                // WebViewActivity under the same intent key as the banners use.
                String str3 = m_2.E();
                MainEventHandler.logDebugObject("运动FAQ url：" + str3);
                Intent intent = new Intent(fragment.getActivity(), (Class<?>) WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, str3);
                fragment.startActivity(intent);
                return;
            }
            case 5: {
                fragment.showLocationPermissionDialog();
                return;
            }
            case 6: {
                Intent intent2 = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                // SETTINGS_TYPE 1 here differs from case 7 and from the GPS screen, which both
                // pass 0.
                intent2.putExtra("SETTINGS_TYPE", 1);
                fragment.startActivity(intent2);
                return;
            }
            case 7: {
                Intent intent3 = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                intent3.putExtra("SETTINGS_TYPE", 0);
                fragment.startActivity(intent3);
                return;
            }
            case 8:  // connect
            {
                fragment.startTo(new Intent(fragment.getActivity(), ConnectActivity.class));
                return;
            }
            case 9: {

                // TodayDataType picks the variant of InitializeRunningActivity: 0 here, 1 for case
                // 10, and 2 for any type without its own case, for example 12.
                Intent intent6 = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent6.putExtra("TodayDataType", 0);
                fragment.startTo(intent6);
                return;
            }
            case 10: {
                Intent intent5 = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent5.putExtra("TodayDataType", 1);
                fragment.startTo(intent5);
                return;
            }
            case 11:
                // Any state other than VISIBLE, including INVISIBLE, toggles to VISIBLE.
                if (fragment.getMBind().bnvPlan.getVisibility() == View.VISIBLE) {
                    fragment.getMBind().bnvPlan.setVisibility(View.GONE);
                } else {
                    fragment.getMBind().bnvPlan.setVisibility(View.VISIBLE);
                }
                return;
            default: {
                Intent intent6 = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent6.putExtra("TodayDataType", 2);
                fragment.startTo(intent6);
                return;
            }


        }
    }
}
