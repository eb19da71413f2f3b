package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.orunningplus.function.main.settings.ApplicationSettingsLambda;
import com.dradanor.orunningplus.function.main.settings.DialOrClockFaceLambda;
import com.dradanor.orunningplus.function.main.settings.FeedBackLambda;
import com.dradanor.orunningplus.function.main.settings.HealthConnectEntryLambda;
import com.dradanor.orunningplus.function.main.settings.LawSettingsLambda;
import com.dradanor.orunningplus.function.main.settings.OpenConnectAction;
import com.dradanor.orunningplus.function.main.settings.OpenFirmwareUpdateAction;
import com.dradanor.orunningplus.function.main.settings.OpenHealthSettingsAction;
import com.dradanor.orunningplus.function.main.settings.OpenHelpAction;
import com.dradanor.orunningplus.function.main.settings.OpenManualAction;
import com.dradanor.orunningplus.function.main.settings.OpenNotificationAction;
import com.dradanor.orunningplus.function.main.settings.OpenUserInfoAction;
import com.dradanor.orunningplus.function.main.settings.OpenWatchSettingsAction;
import com.dradanor.orunningplus.function.main.settings.OpenWeatherSelectAction;
import com.dradanor.orunningplus.function.main.settings.PhysiologyGoalsLambda;
import com.dradanor.orunningplus.function.main.settings.ResetDeviceAction;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.help.ReportProblemActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.utils.UIUtils;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SettingsPresenter implements BasePresenter {
    public SettingsView view;

    // starts the intent, or reports a missing bluetooth connection when one is required
    public static void startIfConnected(FragmentActivity context, Intent intent, boolean requireConnected) {
        Lazy logger2;
        NullChecks.checkNotNullParameter(context, "context");
        boolean z = true;
        if (requireConnected) {
            logger2 = BleDeviceManager.managerLock;
            // Connection is checked at call time, so a device that drops afterwards is not
            // detected here.
            if (true != MainEventHandler.getWorldClockManager().isConnected()) {
                z = false;
            }
        }
        if (z) {
            context.startActivity(intent);
        } else {
            // The activity is not started; subscribers receive the BLUETOOTH_NOT_CONNECT message
            // instead.
            DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
        }
    }

    /**
     * Same rule as startIfConnected, but builds an explicit Intent for target.
     */
    public static void startClassIfConnected(FragmentActivity context, Class<?> target, boolean requireConnected) {
        Lazy logger2;
        NullChecks.checkNotNullParameter(context, "context");
        boolean z = true;
        if (requireConnected) {
            logger2 = BleDeviceManager.managerLock;
            if (true != MainEventHandler.getWorldClockManager().isConnected()) {
                z = false;
            }
        }
        if (z) {
            context.startActivity(new Intent(context, target));
        } else {
            DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
        }
    }

    /** The settings page this presenter serves (SettingsFragment sets it as mView). */
    public SettingsView getMView() {
        return view;
    }

    public void setMView(SettingsView view) {
        this.view = view;
    }

    private SettingsFragment fragment() {
        return (SettingsFragment) view;
    }

    // The rows of the settings page run the page's own actions; the activity argument is the
    // page's host, which those actions reach through the page.

    public void toConnects() {
        new OpenConnectAction(fragment()).invoke();
    }

    public void toWomensHealth(FragmentActivity activity) {
        new PhysiologyGoalsLambda(fragment()).invoke();
    }

    public void toClockFace(FragmentActivity activity) {
        new DialOrClockFaceLambda(fragment()).invoke();
    }

    public void toProfile(FragmentActivity activity) {
        new OpenUserInfoAction(fragment()).invoke();
    }

    public void toSmartWatchSettings(FragmentActivity activity) {
        new OpenWatchSettingsAction(fragment()).invoke();
    }

    public void toActivitySettings(FragmentActivity activity) {
        new OpenHealthSettingsAction(fragment()).invoke();
    }

    public void toAdvancedSettings(FragmentActivity activity) {
        new ApplicationSettingsLambda(fragment()).invoke();
    }

    public void toNotification(FragmentActivity activity) {
        new OpenNotificationAction(fragment()).invoke();
    }

    public void toWeather(FragmentActivity activity) {
        new OpenWeatherSelectAction(fragment()).invoke();
    }

    public void toGoogleFitAuthorize() {
        new HealthConnectEntryLambda(fragment()).invoke();
    }

    public void toHelp(FragmentActivity activity) {
        new OpenHelpAction(fragment()).invoke();
    }

    public void toLegal(FragmentActivity activity) {
        new LawSettingsLambda(fragment()).invoke();
    }

    public void toResetDevice(FragmentActivity activity) {
        new ResetDeviceAction(fragment()).invoke();
    }

    public void toFirmwareUpdate(FragmentActivity activity) {
        new OpenFirmwareUpdateAction(fragment()).invoke();
    }

    public void toUserManual(FragmentActivity activity) {
        new OpenManualAction(fragment()).invoke();
    }

    // Rows that open an app screen directly; only the watch's contact list needs a connection.

    public void toUnitFormat(FragmentActivity activity) {
        startClassIfConnected(activity, UnitSetActivity.class, false);
    }

    public void toLanguage(FragmentActivity activity) {
        startClassIfConnected(activity, LanguageSetActivity.class, false);
    }

    public void toGoal(FragmentActivity activity) {
        startClassIfConnected(activity, GoalActivity.class, false);
    }

    public void toKey(FragmentActivity activity) {
        startClassIfConnected(activity, KeyCheckActivity.class, false);
    }

    public void toContacts(FragmentActivity activity) {
        startClassIfConnected(activity, ContactActivity.class, true);
    }

    public void toReportProblem(FragmentActivity activity) {
        startClassIfConnected(activity, ReportProblemActivity.class, false);
    }

    private static SettingItem row(int icon, int text, Runnable action) {
        return new SettingItem(icon, UIUtils.getString(text), false, false, (Function0<Unit>) () -> {
            action.run();
            return Unit.INSTANCE;
        });
    }

    /**
     * The rows of the plain settings list (the packages that show the list rather than the fixed
     * layout), each running its own row action; the page then adds the report, manual and women's
     * health rows where they apply.
     */
    public ArrayList<SettingItem> getSettingItems(FragmentActivity activity) {
        ArrayList<SettingItem> items = new ArrayList<>();
        items.add(row(R.drawable.today_connect, R.string.settings_conn, this::toConnects));
        items.add(row(R.drawable.my_profile_name, R.string.settings_profile, () -> toProfile(activity)));
        items.add(row(R.drawable.today_clockface_selected, R.string.main_clock_face, () -> toClockFace(activity)));
        items.add(row(R.drawable.settings_smartwatchsettings, R.string.newTypeSetting_smartWatch, () -> toSmartWatchSettings(activity)));
        items.add(row(R.drawable.settings_activity, R.string.newTypeSetting_activityWellness, () -> toActivitySettings(activity)));
        items.add(row(R.drawable.settings_notification, R.string.settings_notifi, () -> toNotification(activity)));
        items.add(row(R.drawable.settings_weather, R.string.settings_weather, () -> toWeather(activity)));
        items.add(row(R.drawable.settings_health_connect, R.string.settings_googlefit, this::toGoogleFitAuthorize));
        items.add(row(R.drawable.settings_advanced_settings, R.string.newTypeSetting_app, () -> toAdvancedSettings(activity)));
        items.add(row(R.drawable.settings_help, R.string.settings_help, () -> toHelp(activity)));
        items.add(row(R.drawable.setting_stable, R.string.settings_stability, () -> toStability(activity)));
        items.add(row(R.drawable.settings_legal, R.string.newTypeSetting_legal, () -> toLegal(activity)));
        return items;
    }

    /** A tap on a list row: a plain row runs its action, a switch row gets its new state. */
    @SuppressWarnings("unchecked")
    public void onItemClick(FragmentActivity activity, SettingItem item) {
        Object function = item.getFunction();
        if (item.isShowSwitch() && function instanceof Function1) {
            item.setEnable(!item.isEnable());
            ((Function1<Boolean, Unit>) function).invoke(item.isEnable());
        } else if (function instanceof Function0) {
            ((Function0<Unit>) function).invoke();
        }
    }

    public void toStability(FragmentActivity activity) {
        new StabilityPolicyLambda(activity, this).invoke();
    }

    public void toPrivacy(FragmentActivity activity) {
        new PrivacyPolicyLambda(activity, this).invoke();
    }

    /** Asks on the page first; the wipe runs once confirmed. */
    public void clearAppData() {
        new ClearCacheDispatchLambda(this).invoke();
    }

    /**
     * Withdrawing consent to the privacy policy (the page has confirmed it): the app's data and
     * preferences are wiped and the app starts over at the welcome screen, which asks for consent
     * again.
     */
    public void withdrawPrivacyPolicy() {
        fragment().clearAllData();
        fragment().goToWelcome();
    }

    /** The synced device's details (the sync row of the fixed layout). */
    public void toDeviceDetail(FragmentActivity activity) {
        startClassIfConnected(activity, DeviceInfomationActivity.class, true);
    }

    /** The permissions banner opens the permission diagnostics page (as the Today pages' tips do). */
    public void toPermission(FragmentActivity activity) {
        startClassIfConnected(activity, DiagnosticsActivity.class, false);
    }

    /** The sedentary-reminder row: the watch's reminder page for type 0 (sedentary). */
    public void toSedentary(FragmentActivity activity) {
        Intent intent = new Intent(activity, ReminderSetActivity.class);
        intent.putExtra("RemindType", 0);
        startIfConnected(activity, intent, true);
    }

    /** The Google Drive row (backup of the app's data to the user's Drive). */
    public void tofirebaseAuthorize() {
        startClassIfConnected(fragment().requireActivity(), GoogleDirveActivity.class, false);
    }

    /** The e-mail row: the feedback page, from which the user writes to support. */
    public void toEmail(FragmentActivity activity) {
        new FeedBackLambda(fragment()).invoke();
    }

    /** Opens a configured shop or support link in the browser; an empty link opens nothing. */
    public void openLink(FragmentActivity activity, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Logging out: the background service stops and the app starts over at the welcome screen. */
    public void appLogout() {
        fragment().goToWelcome();
    }

    /** The manual sync row: the connected watch's data of today is read again; without a link, "not connected". */
    public void syncData() {
        if (BleDeviceManager.getInstance().isConnected()) {
            BleDeviceManager.getInstance().refreshDate(new java.util.Date());
        } else {
            DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
        }
    }

    /** The message row: which apps' notifications the watch shows. */
    public void toMessage(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.appNotification.AppNotificationActivity.class, false);
    }

    /** The world-clock row (shown when the remote config enables it). */
    public void toWordDay(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.worldClock.WorldClockActivity.class, false);
    }

    /** The device-function row (the kids apps show it): the watch's own settings page. */
    public void toDeviceFunction(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.settingdevice.SettingDeviceActivity.class, false);
    }

    /** The share row: the system share sheet with the app's name and package. */
    public void toShare(FragmentActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " (" + activity.getPackageName() + ")");
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // Rows of the fixed layout that nothing in the tree describes: each opens the screen its name
    // names where one exists, else the closest screen (inferred from the row names).

    /** The find-my-phone row: the watch's function page, where finding the watch and phone is set. */
    public void toFindMyPhone(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class, false);
    }

    /** The card row (no card screen in the tree): the watch's function page, which holds its cards. */
    public void toCreditCard(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class, false);
    }

    /** The device-rest row: the watch's do-not-disturb (rest) reminder, RemindType 3. */
    public void toDeviceRest(FragmentActivity activity) {
        Intent intent = new Intent(activity, ReminderSetActivity.class);
        intent.putExtra("RemindType", 3);
        startIfConnected(activity, intent, true);
    }

    /** The payment-code row (no payment screen in the tree): the watch's function page. */
    public void toAlipayCode(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class, false);
    }

    /** The home-page row: the choice of the Today page's style (TODAY_TYPE). */
    public void toHomePage(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.display.DisplayPopHomeActivity.class, false);
    }

    /** The ranking row (no ranking screen in the tree): the user's own sport statistics. */
    public void toRanking(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity.class, false);
    }

    /** The keep-alive row: the guide to keeping the app running in the background. */
    public void toKeepScreenAlive(FragmentActivity activity) {
        startClassIfConnected(activity, com.dradanor.orunningplus.function.battery.BatteryOptimizationActivity.class, false);
    }

    /**
     * The delete-account row: the account is the profile and data kept on this phone, so once the
     * user confirms, they are wiped and the app starts over (as withdrawing consent does).
     */
    public void toDeleteAccount(FragmentActivity activity) {
        fragment().setPendingAction(() -> {
            withdrawPrivacyPolicy();
            return Unit.INSTANCE;
        });
    }

    @Override // sj.BasePresenter
    public final void detachView() {
        // Dropping the view reference keeps the presenter from holding the view after detach.
        this.view = null;
    }
}
