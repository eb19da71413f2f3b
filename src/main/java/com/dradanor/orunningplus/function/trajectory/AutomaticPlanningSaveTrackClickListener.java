/*
 * Dispatches clicks on the save-track screen by the action fixed at construction. Action 0 posts
 * the planning bean on the EventBus and closes the screen, and action 1 opens the track-point
 * screen in its HMS or standard form. Action 2 stores the chosen sport type before opening the
 * sport type screen. Any other action checks the route name before offering to send the route to a
 * watch. The sport type is written to a static shared bean, so the next screen can read state set
 * here.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import app.util4.EmptyPlanningBean;
import app.resources.StringResources;

public final class AutomaticPlanningSaveTrackClickListener implements View.OnClickListener {
    
    public final AutomaticPlanningSaveTrackActivity activity;
    public final int actionId;
    
    public AutomaticPlanningSaveTrackClickListener(AutomaticPlanningSaveTrackActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View it) {
        handleClick(this.actionId, this.activity);
    }
    
    private static void handleClick(int actionId, AutomaticPlanningSaveTrackActivity activity) {
        switch (actionId) {
            case 0:
                EventBus eventBus = EventBus.getDefault();
                GpsAutomaticPlanningBean bean = activity.mGpsAutomaticPlanningBean;
                // Subscribers get the activity's current bean under this event key. finish runs
                // right after, so the event is posted while the screen still exists.
                eventBus.post(new MessageEvent("update_type_gps_point_name_points_save_points", bean));
                activity.finish();
                break;
            case 1:
                // The preference helper's useHms flag picks which form of the track point screen
                // opens.
                if (!MainEventHandler.getPreferenceHelper().useHms) {
                    activity.startTo(AutomaticPlanningSaveTrackPointActivity.class);
                } else {
                    activity.startTo(AutomaticPlanningSaveTrackPointActivityHms.class);
                }
                break;
            case 2:
                int sportType = activity.mSportType;
                GpsAutomaticPlanningBean currentBean = EmptyPlanningBean.planningBean;
                // When the shared bean is null, no sport type is stored, but the sport type screen
                // still opens.
                if (currentBean != null) {
                    currentBean.setType(sportType);
                }

                activity.startTo(AutomaticPlanningSaveSportTypeActivity.class);
                break;
            default:
                // the mask 262143 leaves every constructor argument at its default value
                if (RealmExtensionsKt.n(new GpsAutomaticPlanningBean(), new RouteNameQuery(activity)) == null) {
                    // With a track point name set, a send-to-watch confirmation opens with a green
                    // positive button, and SaveTrackDialogListener receives its button clicks.
                    // Without a name, a toast joins the route name label to the cannot-be-empty
                    // text.
                    if (activity.trackPointName != null) {
                        String title = activity.getString(StringResources.rp_send_to_watch);
                        String message = activity.getString(StringResources.rp_push_device_tip);
                        CommonDialog dialog = activity.getDialog(activity, title, message);
                        String positiveText = activity.getString(StringResources.rp_send_to_watch);
                        CommonDialog positiveDialog = dialog.setPositiveText(positiveText);
                        activity.setDiologColor(positiveDialog);
                        int icon_green_color = ColorRes.icon_green_color;
                        positiveDialog.setPositiveTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), icon_green_color));
                        positiveDialog.setOnClickBottomListener(new SaveTrackDialogListener(activity, positiveDialog)).show();
                    } else {
                        int rp_route_name = StringResources.rp_route_name;
                        String routeName = a_2.f(OSportApplication.Companion, rp_route_name, "getContext().resources.getString(id)");
                        int cant_null = StringResources.cant_null;
                        String cantNull = AppContextHolder.getAppContext().getResources().getString(cant_null);
                        activity.showToast(routeName.concat(cantNull));
                    }

                    // Returning here keeps the exit tip toast for a non-null lookup result only.
                    return;
                }

                int rp_route_name_exit_tip = StringResources.rp_route_name_exit_tip;
                String exitTip = AppContextHolder.getAppContext().getResources().getString(rp_route_name_exit_tip);
                activity.showToast(exitTip);
        }

    }
}
