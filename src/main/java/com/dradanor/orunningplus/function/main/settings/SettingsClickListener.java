/*
 * Dispatches taps on the settings screen to one action chosen by the id fixed at construction.
 * Most ids open another screen through one of the fragment's startTo overloads. Some ids show a
 * CommonDialog whose button listener receives the fragment and the dialog, and ids 9 and 26 hand a
 * new action object to setPendingAction. Many ids share a target; for example, 7 and 23 both open
 * help, and 10 and 11 are identical. Ids above 28 and negative ids all reach the default branch.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Intent;
import android.view.View;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.manager.ConnectManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import v7.ActivityStyleHolder;

import app.resources.StringResources;

import app.shared.AppConstants;

public final class SettingsClickListener implements View.OnClickListener {

    // Selects the action run by onClick.
    public final int id;

    /**
     * Every branch acts through this fragment. It is null-checked on each tap, so a null passed to
     * the constructor only fails when the view is clicked.
     */
    public final SettingsFragment fragment;

    /**
     * The arguments are fragment first and id second. The id is never validated, so an unknown
     * value silently takes the default branch.
     */
    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.id = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            // Id 0 builds an explicit Intent from the fragment's own activity and uses the Intent
            // overload of startTo. Ids 10 and 11 reach the same ConnectActivity through the
            // activity, class and flag overload with false.
            case 0:
                SettingsFragment settingsFragment2 = settingsFragment;
                int i2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                settingsFragment2.startTo(new Intent(settingsFragment2.getActivity(), ConnectActivity.class));
                return;
            // Id 1 uses the class-only startTo overload, as do ids 8, 13, 14, 15, 25 and 27.
            case 1:
                SettingsFragment settingsFragment3 = settingsFragment;
                int i3 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
                settingsFragment3.startTo(AutomaticDataSharingActivity.class);
                return;
            // Ids 2 and 3 behave the same: each only calls todayPermissionDialog.
            case 2:
                SettingsFragment settingsFragment4 = settingsFragment;
                int i4 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment4, "this$0");
                settingsFragment4.todayPermissionDialog();
                return;
            case 3:
                SettingsFragment settingsFragment5 = settingsFragment;
                int i5 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment5, "this$0");
                settingsFragment5.todayPermissionDialog();
                return;
            // Ids 4 and 19 both open UserInfoActivity; only id 19 adds the Child extra and
            // bypasses startTo.
            case 4:
                SettingsFragment settingsFragment6 = settingsFragment;
                int i6 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment6, "this$0");
                settingsFragment6.startTo(settingsFragment6.getMActivity(), UserInfoActivity.class, false);
                return;
            // Id 5 opens HealthConnectSettingActivity only when the Health Connect writer's
            // sdkStatus equals 1. For any other status it shows a one-button dialog with the
            // install tip instead. Id 21 repeats this logic and differs only in its button
            // listener class.
            case 5:
                SettingsFragment settingsFragment7 = settingsFragment;
                int i7 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment7, "this$0");
                if (com.dradanor.orunningplus.function.main.ManagerFactory.Companion.getHealthConnectWriter().sdkStatus == 1) {
                    settingsFragment7.startTo(settingsFragment7.getMActivity(), HealthConnectSettingActivity.class, false);
                    return;
                }
                CommonDialog dialog = settingsFragment7.getDialog(settingsFragment7.getMActivity(), settingsFragment7.getString(StringResources.reminder), settingsFragment7.getString(StringResources.health_connect_install_tip));
                // The button label is read through the application context's resources rather than
                // through the fragment's getString.
                String string = AppContextHolder.getAppContext().getResources().getString(StringResources.ok);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                CommonDialog singleBtn = dialog.setPositive(string).setSingle(true);
                // The colour and the button listener are applied before show is called.
                settingsFragment7.setDiologColor(singleBtn);
                singleBtn.setOnClickBottomListener_2(new SaveTempTask(settingsFragment7, singleBtn));
                singleBtn.setSingle(true);
                singleBtn.show();
                return;
            // Ids 6 and 22 both open GoogleFitActivity through the two-argument startTo.
            case 6:
                SettingsFragment settingsFragment8 = settingsFragment;
                int i8 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment8, "this$0");
                settingsFragment8.startTo(settingsFragment8.getMActivity(), GoogleFitActivity.class);
                return;
            // Ids 7 and 23 both open HelpActivity with false as the third startTo argument.
            case 7:
                SettingsFragment settingsFragment9 = settingsFragment;
                int i9 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment9, "this$0");
                settingsFragment9.startTo(settingsFragment9.getMActivity(), HelpActivity.class, false);
                return;
            case 8:
                SettingsFragment settingsFragment10 = settingsFragment;
                int i10 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment10, "this$0");
                settingsFragment10.startTo(LawSettingsActivity.class);
                return;
            // Id 9 starts nothing itself: it passes a new ReloadSettingsAction bound to this
            // fragment to setPendingAction. Id 26 does the same with RefreshSettingsLambda.
            case 9:
                SettingsFragment settingsFragment11 = settingsFragment;
                int i11 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment11, "this$0");
                settingsFragment11.setPendingAction(new ReloadSettingsAction(settingsFragment11));
                return;
            case 10:
                SettingsFragment settingsFragment12 = settingsFragment;
                int i12 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment12, "this$0");
                settingsFragment12.startTo(settingsFragment12.getMActivity(), ConnectActivity.class, false);
                return;
            case 11:
                SettingsFragment settingsFragment13 = settingsFragment;
                int i13 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment13, "this$0");
                settingsFragment13.startTo(settingsFragment13.getMActivity(), ConnectActivity.class, false);
                return;
            // Id 12 builds a disconnect confirmation. The message starts as the disconnect text
            // and is replaced with the no-device text before the dialog is created; the title is
            // setting_disconnected either way.
            case 12:
                SettingsFragment settingsFragment14 = settingsFragment;
                int i14 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment14, "this$0");
                String string2 = settingsFragment14.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.disconnect_dialog_message)");
                Lazy logger = ConnectManager.logger;
                // Without a connected device a different message is shown.
                if (!MainEventHandler.getWorldClockManager().isConnected()) {
                    string2 = settingsFragment14.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.disc\u2026connected_device_message)");
                }
                CommonDialog dialog2 = settingsFragment14.getDialog(settingsFragment14.getMActivity(), settingsFragment14.getString(StringResources.setting_disconnected), string2);
                settingsFragment14.setDiologColor(dialog2);
                // DisconnectDialogListener receives both the fragment and this dialog instance. Id
                // 28 builds the same dialog but attaches DisconnectToMainListener instead.
                dialog2.setOnClickBottomListener_2(new DisconnectDialogListener(settingsFragment14, dialog2));
                dialog2.show();
                return;
            case 13:
                SettingsFragment settingsFragment15 = settingsFragment;
                int i15 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment15, "this$0");
                settingsFragment15.startTo(WatchSettingsActivity.class);
                return;
            case 14:
                SettingsFragment settingsFragment16 = settingsFragment;
                int i16 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment16, "this$0");
                settingsFragment16.startTo(HealthSettingsActivity.class);
                return;
            case 15:
                SettingsFragment settingsFragment17 = settingsFragment;
                int i17 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment17, "this$0");
                settingsFragment17.startTo(ApplicationSettingsActivity.class);
                return;
            // Ids 16, 17 and 20 pass true as the third startTo argument. Ids 4, 5, 7, 10, 11, 18,
            // 21, 23 and the default pass false.
            case 16:
                SettingsFragment settingsFragment18 = settingsFragment;
                int i18 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment18, "this$0");
                settingsFragment18.startTo(settingsFragment18.getMActivity(), NotifiManagerActivity.class, true);
                return;
            case 17:
                SettingsFragment settingsFragment19 = settingsFragment;
                int i19 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment19, "this$0");
                settingsFragment19.startTo(settingsFragment19.getMActivity(), WeatherSelectActivity.class, true);
                return;
            // Id 18 reaches HealthSettingsActivity through the three-argument overload, while id
            // 14 opens the same screen through the class-only overload.
            case 18:
                SettingsFragment settingsFragment20 = settingsFragment;
                int i20 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment20, "this$0");
                settingsFragment20.startTo(settingsFragment20.getMActivity(), HealthSettingsActivity.class, false);
                return;
            // Id 19 starts UserInfoActivity directly with startActivity and an int extra named
            // Child set to 0, skipping startTo.
            case 19:
                SettingsFragment settingsFragment21 = settingsFragment;
                int i21 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment21, "this$0");
                Intent intent = new Intent(settingsFragment21.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 0);
                settingsFragment21.startActivity(intent);
                return;
            case 20:
                SettingsFragment settingsFragment22 = settingsFragment;
                int i22 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment22, "this$0");
                settingsFragment22.startTo(settingsFragment22.getMActivity(), WeatherSelectActivity.class, true);
                return;
            case 21:
                SettingsFragment settingsFragment23 = settingsFragment;
                int i23 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment23, "this$0");
                // The same sdkStatus check as id 5. Only the listener attached to the install-tip
                // dialog differs: here it is HealthConnectInstallListener.
                if (com.dradanor.orunningplus.function.main.ManagerFactory.Companion.getHealthConnectWriter().sdkStatus == 1) {
                    settingsFragment23.startTo(settingsFragment23.getMActivity(), HealthConnectSettingActivity.class, false);
                    return;
                }
                CommonDialog dialog3 = settingsFragment23.getDialog(settingsFragment23.getMActivity(), settingsFragment23.getString(StringResources.reminder), settingsFragment23.getString(StringResources.health_connect_install_tip));
                String string3 = AppContextHolder.getAppContext().getResources().getString(StringResources.ok);
                Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                CommonDialog singleBtn2 = dialog3.setPositive(string3).setSingle(true);
                settingsFragment23.setDiologColor(singleBtn2);
                singleBtn2.setOnClickBottomListener_2(new HealthConnectInstallListener(settingsFragment23, singleBtn2));
                singleBtn2.setSingle(true);
                singleBtn2.show();
                return;
            case 22:
                SettingsFragment settingsFragment24 = settingsFragment;
                int i24 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment24, "this$0");
                settingsFragment24.startTo(settingsFragment24.getMActivity(), GoogleFitActivity.class);
                return;
            case 23:
                SettingsFragment settingsFragment25 = settingsFragment;
                int i25 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment25, "this$0");
                settingsFragment25.startTo(settingsFragment25.getMActivity(), HelpActivity.class, false);
                return;
            // Id 24 opens the manual in WebViewActivity. When the url's host passes
            // isUrlHostAllowed, appendParams rewrites the fragment's url field itself, not a local
            // copy, and that stored value goes into the intent under intentUriKey. A url whose
            // host does not pass is sent unchanged.
            case 24:
                SettingsFragment settingsFragment26 = settingsFragment;
                int i26 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment26, "this$0");
                ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
                if (zenmefenUtils.isUrlHostAllowed(settingsFragment26.url)) {
                    settingsFragment26.url = zenmefenUtils.appendParams(settingsFragment26.url);
                }
                Intent intent2 = new Intent(settingsFragment26.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, settingsFragment26.url);
                a_2.n(OSportApplication.appContextHolder, StringResources.settings_manual,
                        "getContext().resources.getString(id)", intent2, "activity_action_title");
                settingsFragment26.startActivity(intent2);
                return;
            case 25:
                SettingsFragment settingsFragment27 = settingsFragment;
                int i27 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment27, "this$0");
                settingsFragment27.startTo(LawSettingsActivity.class);
                return;
            case 26:
                SettingsFragment settingsFragment28 = settingsFragment;
                int i28 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment28, "this$0");
                settingsFragment28.setPendingAction(new RefreshSettingsLambda(settingsFragment28));
                return;
            case 27:
                SettingsFragment settingsFragment29 = settingsFragment;
                int i29 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment29, "this$0");
                settingsFragment29.startTo(PatriarchMainActivity.class);
                return;
            // Id 28 settles the message the same way as id 12, before getDialog is called, so the
            // dialog is created with its final text.
            case 28:
                SettingsFragment settingsFragment30 = settingsFragment;
                int i30 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment30, "this$0");
                String string5 = settingsFragment30.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.disconnect_dialog_message)");
                Lazy logger2 = ConnectManager.logger;
                if (!MainEventHandler.getWorldClockManager().isConnected()) {
                    string5 = settingsFragment30.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.disc\u2026connected_device_message)");
                }
                CommonDialog dialog4 = settingsFragment30.getDialog(settingsFragment30.getMActivity(), settingsFragment30.getString(StringResources.setting_disconnected), string5);
                settingsFragment30.setDiologColor(dialog4);
                dialog4.setOnClickBottomListener_2(new DisconnectToMainListener(settingsFragment30, dialog4));
                dialog4.show();
                return;
            // Any id not listed, including negative values and values above 28, opens
            // TodayQuoteActivity with false.
            default:
                SettingsFragment settingsFragment31 = settingsFragment;
                int i31 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment31, "this$0");
                settingsFragment31.startTo(settingsFragment31.getMActivity(), TodayQuoteActivity.class, false);
                return;
        }
    }
}
