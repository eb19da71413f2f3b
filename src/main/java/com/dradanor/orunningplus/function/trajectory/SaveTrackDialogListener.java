/*
 * Handles the two bottom buttons of the save-track dialog. Both build a new
 * GpsAutomaticPlanningBean from the activity's current planning bean (distance, site name, start,
 * end and path points), its sport type, the entered track name, the label point lists and the
 * current time, and hand it to RealmExtensionsKt.q. They then pass on the event name
 * UPDATE_TYPE_HISTORY_PLANNING2 and close the dialog. The OK button also logs the route. When the
 * world clock manager is busy it shows a progress dialog in place of the details screen, and it
 * finally launches SavePlanningBeanCoroutine with the same bean.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import app.resources.StringResources;
import app.event.MessageEvent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;
import coroutines.CoroutineUtils;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Every saved value is read from the activity's fields, and each handler ends by closing the
 * dialog it holds.
 */
public final class SaveTrackDialogListener implements CommonDialog.OnClickBottomListener {
    public final AutomaticPlanningSaveTrackActivity activity;
    public final CommonDialog dialog;

    public SaveTrackDialogListener(AutomaticPlanningSaveTrackActivity activity, CommonDialog commonDialog) {
        this.activity = activity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        // The timestamp is taken when the button is pressed, not when the route was planned.
        Date date = new Date();
        AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
        int i = automaticPlanningSaveTrackActivity.mSportType;
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningSaveTrackActivity.mGpsAutomaticPlanningBean;
        // mGpsAutomaticPlanningBean must be set before either button is pressed; if it is not,
        // checkNotNull throws a NullPointerException and nothing is stored.
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
        int distance = gpsAutomaticPlanningBean.getDistance();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = automaticPlanningSaveTrackActivity.mGpsAutomaticPlanningBean;
        String siteName = gpsAutomaticPlanningBean2 != null ? gpsAutomaticPlanningBean2.getSiteName() : null;
        Intrinsics.checkNotNull(siteName);
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = automaticPlanningSaveTrackActivity.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean3);
        RealmList latLngDataBean = gpsAutomaticPlanningBean3.getLatLngDataBean();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean4 = automaticPlanningSaveTrackActivity.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean4);
        RealmList startLatLng = gpsAutomaticPlanningBean4.getStartLatLng();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean5 = automaticPlanningSaveTrackActivity.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean5);
        RealmList endLatLng = gpsAutomaticPlanningBean5.getEndLatLng();
        String str = automaticPlanningSaveTrackActivity.trackPointName;
        // A null track name also stops the handler here, before the store call.
        Intrinsics.checkNotNull(str);
        // Values are passed by position, so any change to the GpsAutomaticPlanningBean constructor
        // must be mirrored here and in onOkClick; the id argument is 0 and the fifth argument is
        // null.
        RealmExtensionsKt.q(new GpsAutomaticPlanningBean(0, date, str, i, null, false, false, siteName, distance, startLatLng, endLatLng, latLngDataBean, automaticPlanningSaveTrackActivity.mLabelPoints, automaticPlanningSaveTrackActivity.mLabelPointName, automaticPlanningSaveTrackActivity.mLabelPointDistance, automaticPlanningSaveTrackActivity.mLabelPointPath, automaticPlanningSaveTrackActivity.mLabelPointIsContinuousSchedule, automaticPlanningSaveTrackActivity.mLabelPointIsClosingTime));
        // Posted only after the store call has returned, then the details screen opens.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_HISTORY_PLANNING2"));
        automaticPlanningSaveTrackActivity.startTo(TrajectoryPlanningDetailsActivity.class);
        this.dialog.cancel();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AutomaticPlanningSaveTrackActivity context1 = this.activity;
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean = context1.mGpsAutomaticPlanningBean;
        RealmList latLngDataBean = gpsAutomaticPlanningBean != null ? gpsAutomaticPlanningBean.getLatLngDataBean() : null;
        // The path list is required already at this point, so a missing bean or path stops the
        // handler before logging or saving.
        Intrinsics.checkNotNull(latLngDataBean);
        com.crrepa.ble.lordanix.dfu.a_2.u("输出markerPositions=", com.dradanor.orunningplus.utils.MapTrackUtils.INSTANCE.toLatLngList(latLngDataBean));
        MainEventHandler.logDebugObject("planningBeanplanningBean￥planningBeanplanningBean￥" + context1.mGpsAutomaticPlanningBean);
        // These two lists are read once and used both in the debug log and in the new bean.
        RealmList realmIntegerList = context1.mLabelPointPath;
        RealmList realmIntegerList2 = context1.mLabelPointIsClosingTime;
        MainEventHandler.logDebugObject("planningBeanplanningBean￥planningBeanplanningBean￥" + realmIntegerList + " \n" + realmIntegerList2 + " \n" + context1.mLabelPointIsContinuousSchedule);
        Date date = new Date();
        int i = context1.mSportType;
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = context1.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean2);
        int distance = gpsAutomaticPlanningBean2.getDistance();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = context1.mGpsAutomaticPlanningBean;
        String siteName = gpsAutomaticPlanningBean3 != null ? gpsAutomaticPlanningBean3.getSiteName() : null;
        Intrinsics.checkNotNull(siteName);
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean4 = context1.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean4);
        RealmList latLngDataBean2 = gpsAutomaticPlanningBean4.getLatLngDataBean();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean5 = context1.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean5);
        RealmList startLatLng = gpsAutomaticPlanningBean5.getStartLatLng();
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean6 = context1.mGpsAutomaticPlanningBean;
        Intrinsics.checkNotNull(gpsAutomaticPlanningBean6);
        RealmList endLatLng = gpsAutomaticPlanningBean6.getEndLatLng();
        String str = context1.trackPointName;
        Intrinsics.checkNotNull(str);
        // Built the same way as in onCancelClick, but kept in a variable because the coroutine
        // below receives this same instance.
        GpsAutomaticPlanningBean gpsAutomaticPlanningBean7 = new GpsAutomaticPlanningBean(0, date, str, i, null, false, false, siteName, distance, startLatLng, endLatLng, latLngDataBean2, context1.mLabelPoints, context1.mLabelPointName, context1.mLabelPointDistance, realmIntegerList, context1.mLabelPointIsContinuousSchedule, realmIntegerList2);
        RealmExtensionsKt.q(gpsAutomaticPlanningBean7);
        androidx.viewpager.widget.a_2.s("UPDATE_TYPE_HISTORY_PLANNING2", EventBus.getDefault());
        Lazy logger2 = BleDeviceManager.managerLock;
        // While the world clock manager is busy, the user stays on this screen behind a progress
        // dialog showing the settings_agps_tip text; the details screen opens only when it is
        // idle.
        if (!MainEventHandler.getWorldClockManager().isBusy()) {
            context1.startTo(TrajectoryPlanningDetailsActivity.class);
        } else {
            AutomaticPlanningSaveTrackActivity context = context1.activity;
            int tipId = StringResources.settings_agps_tip;
            String string = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, tipId, "getContext().resources.getString(id)");
            context1.getProgressDialog().show(context, string);
        }
        // The dialog is dismissed on both paths, before the background work is launched.
        this.dialog.dismiss();
        try {
            // GlobalScope ties the work to no activity lifecycle, and it runs on the default
            // dispatcher; the trailing 2 goes to launchCoroutine as is. An exception from the
            // launch call is caught and ignored, so the handler still returns.
            CoroutineUtils.launchCoroutine(GlobalScope.INSTANCE, Dispatchers.getDefault(), new SavePlanningBeanCoroutine(gpsAutomaticPlanningBean7, null), 2);
        } catch (Exception unused) {
        }
    }
}
