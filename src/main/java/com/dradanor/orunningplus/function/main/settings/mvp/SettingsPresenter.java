package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.orunningplus.function.main.settings.ApplicationSettingsLambda;
import com.dradanor.orunningplus.function.main.settings.DialOrClockFaceLambda;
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
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;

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

    /** Opens a configured shop or support link in the browser; an empty link opens nothing. */
    public void openLink(FragmentActivity activity, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override // sj.BasePresenter
    public final void detachView() {
        // Dropping the view reference keeps the presenter from holding the view after detach.
        this.view = null;
    }
}
