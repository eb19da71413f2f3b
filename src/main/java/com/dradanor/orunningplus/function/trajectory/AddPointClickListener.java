/*
 * Handles taps on the add-point screen, with the action code given to the constructor choosing
 * what a tap does. Code 0 closes the screen. Code 1 checks the entered address, posts it as a
 * point bean on the event bus, then closes the screen. Any other code starts image selection,
 * either by launching the activity's picker directly or by requesting storage permission first, in
 * which case ImagePermissionCallback launches the same picker. The listener holds only the
 * activity and the code.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.os.Build;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import bus.EventDispatcher;
import com.crrepa.ble.lordanix.dfu.a_2;
import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.credential.FirmwareDownloader;
import app.event.MessageEvent;
import app.resources.StringResources;

public final class AddPointClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the image-picking default.
     */
    public final int action;
    public final AutomaticPlanningAddPointActivity activity;

    public AddPointClickListener(AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningAddPointActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Starts at 1 (empty) and drops to 0 only when the address text has at least one
        // character, and only 0 lets the save path run.
        int emptyFlag = 1;
        AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = this.activity;
        switch (action) {
            case 0:
                int backInitValue = AutomaticPlanningAddPointActivity.INIT_VALUE;
                automaticPlanningAddPointActivity.finish();
                return;
            case 1:
                int saveInitValue = AutomaticPlanningAddPointActivity.INIT_VALUE;
                String logSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("mBind.etEndAddresss.text" + ((Object) automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText()) + " ++" + automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText().equals(""));
                // A null text or a zero-length text both fall through to the toast below, so no
                // event is posted and the screen stays open.
                if (automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText() != null) {
                    CharSequence text = automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText();
                    if (text.length() > 0) {
                        emptyFlag = 0;
                    }
                    if (emptyFlag == 0) {
                        // When getPointsName() is null, two events carrying equal beans are
                        // posted, first "save" and then "save_points"; otherwise only
                        // "save_points" goes out.
                        if (automaticPlanningAddPointActivity.getPointsName() == null) {
                            // The time field is getPointsTime() as text, falling back to
                            // getPointClosingTime() as text, then to an empty string, e.g. a null
                            // time with closing time "10:00" gives "10:00".
                            AutomaticExitTimePointBean saveBean = new AutomaticExitTimePointBean(automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText().toString(), automaticPlanningAddPointActivity.isRemindOn(), java.util.Objects.toString(automaticPlanningAddPointActivity.getPointsTime(), java.util.Objects.toString(automaticPlanningAddPointActivity.getPointClosingTime(), "")), automaticPlanningAddPointActivity.imagePath, "");
                            EventDispatcher.getInstance().post(new MessageEvent("end_type_gps_point_add_points_save", saveBean));
                        }
                        AutomaticExitTimePointBean savePointsBean = new AutomaticExitTimePointBean(automaticPlanningAddPointActivity.getMBind().etEndAddresss.getText().toString(), automaticPlanningAddPointActivity.isRemindOn(), java.util.Objects.toString(automaticPlanningAddPointActivity.getPointsTime(), java.util.Objects.toString(automaticPlanningAddPointActivity.getPointClosingTime(), "")), automaticPlanningAddPointActivity.imagePath, "");
                        EventDispatcher.getInstance().post(new MessageEvent("end_type_gps_point_add_points_save_points", savePointsBean));
                        // The screen closes only after the events have been posted.
                        automaticPlanningAddPointActivity.finish();
                        return;
                    }
                }
                int routeNameId = StringResources.rp_route_name;
                String routeName = a_2.f(OSportApplication.appContextHolder, routeNameId, "getContext().resources.getString(id)");
                int cantNullId = StringResources.cant_null;
                String string = AppContextHolder.getAppContext().getResources().getString(cantNullId);
                // The message is the rp_route_name result followed directly by the cant_null text,
                // with no separator between them.
                automaticPlanningAddPointActivity.showToast(routeName.concat(string));
                return;
            default:
                int pickInitValue = AutomaticPlanningAddPointActivity.INIT_VALUE;
                // Any exception from the permission request or the picker launch is logged and not
                // rethrown, so the tap then does nothing more.
                try {
                    // Before Android 13 the storage permission is needed; newer versions use the photo picker directly
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // On this path the picker is not launched here; the callback launches it
                        // once the permission result arrives, and only if the permission was
                        // granted.
                        new FirmwareDownloader(automaticPlanningAddPointActivity).permission(CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})).request(new ImagePermissionCallback(automaticPlanningAddPointActivity));
                    } else {
                        automaticPlanningAddPointActivity.pickImageLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                    }
                } catch (Exception e) {
                    String errorSeparator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logError("FileProvider Exception ", e);
                }
                return;
        }
    }
}
