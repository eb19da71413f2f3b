/*
 * Dispatches a click on one row of the settings fragment to the matching action, using the index
 * fixed when the listener was made. Most indices open a screen through one of the fragment's
 * startTo overloads. The manual and privacy policy rows build a WebViewActivity intent with a URL
 * and a title extra. Clear-all-data and Health Connect show dialogs instead of navigating. All
 * state lives on the fragment, including the manual URL, which this listener fills in on first
 * use.
 */
package com.dradanor.orunningplus.function.main.limitSetings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.connect.LimitConnectActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import v7.ActivityStyleHolder;

import app.resources.StringResources;

import constants.WebConstants;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click, so each settings row needs its own
     * listener instance.
     */
    public final int switching_field;
    public final LimitSettingsFragment fragment;

    public SettingsClickListener(LimitSettingsFragment limitSettingsFragment, int i) {
        this.switching_field = i;
        this.fragment = limitSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Read once per click but used only by cases 4 and 5, which take their web page URLs from
        // it.
        ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
        int which = this.switching_field;
        LimitSettingsFragment limitSettingsFragment = this.fragment;
        switch (which) {
            case 0:
                // Only this case builds the intent itself from getActivity; the other screens go
                // through the startTo overloads.
                limitSettingsFragment.startTo(new Intent(limitSettingsFragment.getActivity(), LimitConnectActivity.class));
                return;
            case 1:
                limitSettingsFragment.startTo(AutomaticDataSharingActivity.class);
                return;
            case 2:
                // Asks the fragment to show its permission dialog instead of opening a screen.
                limitSettingsFragment.todayPermissionDialog();
                return;
            case 3:
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), LimitUserInfoActivity.class, false);
                return;
            case 4:
                {
                    // The manual URL is built only while the fragment's cached value is empty. It
                    // is built through appendParams on the value from m_2.N() and stored back on
                    // the fragment, so later clicks reuse the same string.
                    if (android.text.TextUtils.isEmpty(limitSettingsFragment.manualUrl)) {
                        limitSettingsFragment.manualUrl = zenmefenUtils.appendParams(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.N());
                    }
                    Intent intent = new Intent(limitSettingsFragment.getContext(), WebViewActivity.class);
                    intent.putExtra(WebConstants.EXTRA_URL, limitSettingsFragment.manualUrl);
                    // The title is passed as a string resource id with the activity_action_title
                    // key; case 5 does the same with a different id.
                    int settingsManual = StringResources.settings_manual;
                    ResourceUtils.putResourceExtra(OSportApplication.Companion, settingsManual,
                            "getContext().resources.getString(id)", intent, "activity_action_title");
                    limitSettingsFragment.startActivity(intent);
                    return;
                }
            case 5:
                {
                    Intent intent = new Intent(limitSettingsFragment.getContext(), WebViewActivity.class);
                    intent.putExtra(WebConstants.EXTRA_URL, zenmefenUtils.getPrivacyPolicyUrl());
                    int settingsPrivacyPolicy = StringResources.settings_privacy_policy;
                    ResourceUtils.putResourceExtra(OSportApplication.Companion, settingsPrivacyPolicy,
                            "getContext().resources.getString(id)", intent, "activity_action_title");
                    // Only the privacy policy intent carries a url_type extra; the manual intent
                    // in case 4 has none.
                    intent.putExtra("url_type", "PP");
                    limitSettingsFragment.startActivity(intent);
                    return;
                }
            case 6:
                limitSettingsFragment.startTo(LawSettingsActivity.class);
                return;
            case 7:
                // Clearing all data needs confirmation: ClearAllDataAction is handed to
                // showConfirmDialog rather than run here.
                limitSettingsFragment.showConfirmDialog(new ClearAllDataAction(limitSettingsFragment));
                return;
            case 8:
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), TodayQuoteActivity.class, false);
                return;
            case 9:
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                return;
            case 10:
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), WatchSettingsActivity.class, false);
                return;
            case 11:
                limitSettingsFragment.startTo(HealthSettingsActivity.class);
                return;
            case 12:
                limitSettingsFragment.startTo(ApplicationSettingsActivity.class);
                return;
            case 13:
                // Cases 13 and 14 pass true as the last startTo argument, while cases 3, 8, 9, 10,
                // 15 and the default pass false.
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), NotifiManagerActivity.class, true);
                return;
            case 14:
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), WeatherSelectActivity.class, true);
                return;
            case 15:
                {
                    // Open Health Connect settings, or tell the user to install it first.
                    if (OSportApplication.Companion.getInstance().getGoogleFitManager().sdkStatus == 1) {
                        limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), HealthConnectSettingActivity.class, false);
                    } else {
                        Context mActivity = limitSettingsFragment.getMActivity();
                        String title = limitSettingsFragment.getString(StringResources.reminder);
                        String message = limitSettingsFragment.getString(StringResources.health_connect_install_tip);
                        CommonDialog dialog = limitSettingsFragment.getDialog(mActivity, title, message);
                        int ok = StringResources.ok;
                        // The OK label is read through the application context held by
                        // AppContextHolder, not through the fragment.
                        String okText = AppContextHolder.getContext().getResources().getString(ok);
                        CommonDialog singleDialog = dialog.setPositive(okText).setSingle(true);
                        // The fragment applies its dialog colours before the click listener is
                        // attached and the dialog shown.
                        limitSettingsFragment.setDiologColor(singleDialog);
                        // The listener receives this same dialog instance, the one shown below.
                        singleDialog.setOnClickBottomListener(new InstallTipListener(limitSettingsFragment, singleDialog));
                        singleDialog.setSingle(true);
                        singleDialog.show();
                    }
                    return;
                }
            default:
                // Any index other than 0 to 15 lands here and opens HelpActivity, so a new row
                // index needs its own case or it opens help.
                limitSettingsFragment.startTo(limitSettingsFragment.getMActivity(), HelpActivity.class, false);
                return;
        }
    }
}
