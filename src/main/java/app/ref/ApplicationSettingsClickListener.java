/*
 * Routes taps on the application settings rows to the screens they open. Each row gets its own
 * listener instance, and the index fixed at construction picks a static handler that receives the
 * owning ApplicationSettingsActivity. Most handlers open a screen through startTo or an explicit
 * Intent. Two handlers check state first: the ContactActivity row needs a connected device, and
 * the GoogleDirveActivity row opens only while getXmsManager reports not signed in. Indices 0 to
 * 10 map one to one to handlers, and any other value runs the AGPSActivity handler.
 */
package app.ref;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity;
import com.dradanor.orunningplus.function.battery.BatteryOptimizationActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.settings.TimeFormatActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.resources.StringResources;
import app.shared.AppConstants;

// Click listener for application settings items
public final class ApplicationSettingsClickListener implements View.OnClickListener {

    /**
     * Identifies the row this listener serves. It is set once in the constructor, so a given
     * instance always performs the same action.
     */
    public final int index;
    /**
     * Serves as the launch context for Intents and as the target for startTo and showToast calls.
     */
    public final ApplicationSettingsActivity activity;

    public ApplicationSettingsClickListener(ApplicationSettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 10 each pick one handler. Any other index, including a negative one, falls
        // to the default branch and opens the AGPS screen.
        switch (index) {
            case 0:
                invoke$lambda$0(activity, view);
                break;
            case 1:
                invoke$lambda$1(activity, view);
                break;
            case 2:
                invoke$lambda$2(activity, view);
                break;
            case 3:
                invoke$lambda$3(activity, view);
                break;
            case 4:
                invoke$lambda$4(activity, view);
                break;
            case 5:
                invoke$lambda$5(activity, view);
                break;
            case 6:
                invoke$lambda$6(activity, view);
                break;
            case 7:
                invoke$lambda$7(activity, view);
                break;
            case 8:
                invoke$lambda$8(activity, view);
                break;
            case 9:
                invoke$lambda$9(activity, view);
                break;
            case 10:
                invoke$lambda$10(activity, view);
                break;
            default:
                invoke$lambda$11(activity, view);
                break;
        }
    }

    /**
     * The handlers are static and get the activity as a parameter, so they depend on no state
     * beyond what is passed to them.
     */
    private static final void invoke$lambda$0(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(DisplaySetActivity.class);
    }

    private static final void invoke$lambda$1(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        // Builds an explicit Intent with no extras, using the activity as context, rather than
        // going through startTo like the neighbouring rows.
        applicationSettingsActivity.startActivity(new Intent(applicationSettingsActivity, AppNotificationActivity.class));
    }

    private static final void invoke$lambda$2(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(BatteryOptimizationActivity.class);
    }

    private static final void invoke$lambda$3(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(LanguageSetActivity.class);
    }

    private static final void invoke$lambda$4(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(UnitSetActivity.class);
    }

    private static final void invoke$lambda$5(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        // The contacts screen opens only while isConnected2 reports true. Otherwise the tap shows
        // the device_state_not_conn toast and no screen opens.
        if (MainEventHandler.getWorldClockManager().isConnected2()) {
            applicationSettingsActivity.startTo(ContactActivity.class);
        } else {
            applicationSettingsActivity.showToast(StringResources.device_state_not_conn);
        }
    }

    private static final void invoke$lambda$6(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(TimeFormatActivity.class);
    }

    private static final void invoke$lambda$7(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(WorldClockActivity.class);
    }

    private static final void invoke$lambda$8(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        // The web view screen is configured only through extras on this Intent: the URI under
        // AppConstants.intentUriKey and whatever the following helper call adds using the
        // settings_stability string id.
        Intent intent = new Intent(applicationSettingsActivity, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.p());
        com.crrepa.ble.lordanix.dfu.a_2.n(OSportApplication.appContextHolder, StringResources.settings_stability, "getContext().resources.getString(id)", intent, "activity_action_title");
        // The screen is started only after all extras are in place, because the Intent is read at
        // launch.
        applicationSettingsActivity.startActivity(intent);
    }

    private static final void invoke$lambda$9(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        applicationSettingsActivity.startTo(AboutActivity.class);
    }

    private static final void invoke$lambda$10(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        // When the user is already signed in, the tap does nothing: no screen opens and no message
        // is shown.
        if (!MainEventHandler.getXmsManager().signedIn) {
            applicationSettingsActivity.startActivity(new Intent(applicationSettingsActivity, GoogleDirveActivity.class));
        }
    }

    private static final void invoke$lambda$11(ApplicationSettingsActivity applicationSettingsActivity, View view) {
        int initShowStatusBar = ApplicationSettingsActivity.DEFAULT_CODE;
        // This default handler also runs for every index above 10.
        applicationSettingsActivity.startTo(AGPSActivity.class);
    }
}
