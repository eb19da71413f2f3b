/*
 * Handles clicks on the manual measurement screen. Each listener instance serves one control and
 * is told apart by the action code given when it is built. Codes 0 to 2 open a profile screen, ask
 * before leaving, or close the screen, and any other code toggles a live measurement. The toggle
 * path reads and writes the activity's own fields (isMeasuring, isDetecting, the last* readings,
 * manualType, deviceModel), tells the device through BleDeviceManager to start or stop real-time
 * measuring, and on stop offers a save dialog when a reading above zero was captured. Because
 * isMeasuring is flipped before the type branches run, each branch's not-measuring path is its
 * stop path.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

/**
 * Holds no mutable state of its own. All measurement state lives on the activity, so several
 * listeners built for the same activity read and change the same flags and readings.
 */
public final class ManualDetectionClickListener implements View.OnClickListener {
    /**
     * Picks the behaviour in onClick: 0, 1 and 2 have fixed cases, and every other value,
     * negatives included, falls to the measurement toggle.
     */
    public final int action;
    /**
     * Screen whose fields, handler, dialogs and view binding onClick reads and changes directly.
     */
    public final ManualDetectionActivity activity;

    /**
     * Stores the screen and the action code without checking them, so an unknown code acts as the
     * measurement toggle.
     */
    public ManualDetectionClickListener(ManualDetectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Dispatches on action and returns after each case. When the device is not connected, the
     * toggle case only shows a toast.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Local copy keeps the long toggle body readable; the field is final, so it cannot change
        // during the call.
        ManualDetectionActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int initialState = ManualDetectionActivity.INITIAL_STATE;
                // The package name decides which profile screen opens, so one listener serves two
                // app variants; areEqual compares the strings by value.
                if (NullChecks.areEqual(activity.getPackageName(), "com.timeproducts.limitsmart")) {
                    activity.startTo(LimitUserInfoActivity.class);
                } else {
                    activity.startTo(UserInfoActivity.class);
                }
                return;
            }
            case 1: {
                int initialState = ManualDetectionActivity.INITIAL_STATE;
                // Builds a reminder dialog with the leave-app tip and cancel and OK labels;
                // setNegtive and setPositive return the dialog, so the calls chain into one value.
                CommonDialog dialog = activity.getDialog(activity, MapTrackUtils.getString(StringResources.reminder), MapTrackUtils.getString(StringResources.leave_app_share_tip))
                        .setNegtive(MapTrackUtils.getString(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString(StringResources.ok));
                // Colour is applied before the bottom listener is set and before show, so the
                // dialog appears already styled.
                activity.setDiologColor(dialog);
                // The bottom-button handler is given both the activity and the dialog, so it can
                // reach either one when a button is pressed.
                dialog.setOnClickBottomListener_2(new ManualDetectionCloseDialogListener(activity, dialog));
                dialog.show();
                return;
            }
            case 2: {
                int initialState = ManualDetectionActivity.INITIAL_STATE;
                // Closes the screen at once with no prompt, unlike case 1.
                activity.finish();
                return;
            }
            default: {
                int initialState = ManualDetectionActivity.INITIAL_STATE;
                // Lazy holder for the BleDeviceManager; getValue builds it on first use and
                // returns the same instance afterwards, so every start and stop call in this case
                // reaches one manager.
                kotlin.Lazy<BleDeviceManager> logger = BleDeviceManager.logger;
                if (!logger.getValue().isConnected()) {
                    // Only a toast: isMeasuring, isDetecting and the posted runnable are left as
                    // they were, so the next connected click toggles from the old state.
                    activity.showToast(StringResources.device_state_not_conn);
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Logs the flag as it was before this click flips it.
                    DeviceAddressHelper.logBoolean("isSelect= ", activity.isMeasuring);
                    // Flipped before any branch runs. For example, with isMeasuring false a click
                    // makes it true, so for manualType 1 the else path clears lastHeartRate and
                    // starts the device. The next click makes it false and takes the stop path.
                    activity.isMeasuring = !activity.isMeasuring;
                    boolean z = activity.isDetecting;
                    Handler mainHandler = activity.mainHandler;
                    DetectionTickRunnable measureRunnable = activity.measureRunnable;
                    // isDetecting is toggled on its own flag rather than from isMeasuring. Posting
                    // queues measureRunnable on the main thread, and removeCallbacks drops any
                    // pending run of it.
                    if (!z) {
                        activity.isDetecting = true;
                        mainHandler.post(measureRunnable);
                    } else {
                        activity.isDetecting = false;
                        mainHandler.removeCallbacks(measureRunnable);
                    }
                    // manualType chooses which measurement the device runs and which last* field
                    // is cleared on start and checked on stop. A value matched by no branch still
                    // toggles the flags and the runnable but sends nothing to the device and
                    // leaves the display alone.
                    int manual_type_status = activity.manualType;
                    String deviceModel = activity.deviceModel;
                    if (manual_type_status == 1) {
                        // Stop path: the device is told to stop first, then a save prompt is
                        // offered if a heart rate arrived.
                        if (!activity.isMeasuring) {
                            // For DEVICE_YC the code sent to the device is remapped: manualType 1
                            // goes out as 0, 3 as 4, 4 as 2 and 5 as 1. Other models, and the
                            // types handled after 5, send manualType unchanged.
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(0, false);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            }
                            DeviceAddressHelper.logInt("输出heartheart=", activity.lastHeartRate);
                            // Zero means no reading came in since the start path reset it, so no
                            // dialog is shown; the status still switches to the complete text
                            // below.
                            if (activity.lastHeartRate > 0) {
                                String string = activity.getString(StringResources.reminder);
                                String string2 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog2 = activity.getDialog(activity, string, string2);
                                activity.setDiologColor(dialog2);
                                // The listener gets the activity and the dialog; which record it
                                // writes is settled inside it, not here.
                                dialog2.setOnClickBottomListener_2(new ClearDataDialogListener(activity, dialog2)).show();
                            }
                            // Status text, ring centre and percent are reset whether or not a
                            // value was captured, and setMeasuring(false) comes last.
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.manual_complete));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            // Clears the previous reading before starting, so a value from an
                            // earlier run cannot open the save dialog on the next stop.
                            activity.lastHeartRate = 0;
                            activity.setMeasuring(true);
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(0, true);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            }
                            // Sets the measuring status text through a helper that takes the
                            // application companion and the target view.
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 3) {
                        // Temperature stop path: the status is first set to the temp_nomal text
                        // and switched to the complete text only when a temperature above zero was
                        // captured; with no reading it stays on temp_nomal.
                        if (!activity.isMeasuring) {
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            MainEventHandler.printLog("END_TYPE_TEMP_DETECT=");
                            // Float check: 0.0f or any negative value means there is nothing to
                            // save.
                            if (activity.lastTemperature > 0.0f) {
                                String string3 = activity.getString(StringResources.reminder);
                                String string4 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog3 = activity.getDialog(activity, string3, string4);
                                activity.setDiologColor(dialog3);
                                dialog3.setOnClickBottomListener_2(new SaveFloatRecordDialogListener(activity, dialog3)).show();
                                activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.manual_complete));
                            }
                            // Here the save dialog is shown before the device is told to stop, and
                            // the stop call and setMeasuring(false) run while the dialog is open.
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(4, false);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            }
                            activity.setMeasuring(false);
                        } else {
                            // The reading is cleared first, as for type 1, but here
                            // setMeasuring(true) follows the device start call instead of coming
                            // before it.
                            activity.lastTemperature = 0.0f;
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(4, true);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            }
                            activity.setMeasuring(true);
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 4) {
                        // SpO2 stop path: setMeasuring(false) runs before the device stop call,
                        // then the save dialog opens if lastSpo2 is above zero.
                        if (!activity.isMeasuring) {
                            activity.setMeasuring(false);
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(2, false);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            }
                            if (activity.lastSpo2 > 0) {
                                String string5 = activity.getString(StringResources.reminder);
                                String string6 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog4 = activity.getDialog(activity, string5, string6);
                                activity.setDiologColor(dialog4);
                                dialog4.setOnClickBottomListener_2(new SaveIntRecordDialogListener(activity, dialog4)).show();
                            }
                            // Text and ring reset after the dialog is shown, whether or not it
                            // was.
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                        } else {
                            activity.setMeasuring(true);
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(2, true);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            }
                            // lastSpo2 is cleared after the start call, not before as in types 1
                            // and 3.
                            activity.lastSpo2 = 0;
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 5) {
                        // No reading field is checked or cleared for this type, so a stop only
                        // resets the text and ring and never opens a save dialog.
                        if (!activity.isMeasuring) {
                            activity.setMeasuring(false);
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(1, false);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            }
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                        } else {
                            activity.setMeasuring(true);
                            if (NullChecks.areEqual(deviceModel, "DEVICE_YC")) {     ///for chekek yc
                                logger.getValue().setRealTimeMeasure(1, true);
                            } else {
                                logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            }
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 10) {
                        // No DEVICE_YC remap from here on; manualType is sent to the device as is
                        // for every model.
                        if (!activity.isMeasuring) {
                            activity.setMeasuring(false);
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            // A blood glucose reading above zero opens the save dialog, switches
                            // the status to complete and sets the level image. With no reading the
                            // temp_nomal text stays and the image is left unchanged.
                            if (activity.lastBloodGlucose > 0.0f) {
                                String string17 = activity.getString(StringResources.reminder);
                                String string18 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog10 = activity.getDialog(activity, string17, string18);
                                activity.setDiologColor(dialog10);
                                dialog10.setOnClickBottomListener_2(new WeightSaveListener(activity, dialog10)).show();
                                activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.manual_complete));
                                ImageView levelImage = activity.getMBind().ivLevel;
                                // The image is set only when the binding holds ivLevel; a null
                                // view is skipped.
                                if (levelImage != null) {
                                    levelImage.setImageResource(DrawableRes.level_bloodglucose_play);
                                }
                            }
                        } else {
                            // The reading is cleared before both the setMeasuring(true) call and
                            // the device start call.
                            activity.lastBloodGlucose = 0.0f;
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 11) {
                        if (!activity.isMeasuring) {
                            activity.setMeasuring(false);
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            // An empty centre string plus setBodyComposition(true) replace the "0"
                            // that other types put in the ring on reset.
                            activity.getMBind().circleProgress.setCenterStr("");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.getMBind().circleProgress.setBodyComposition(true);
                            // Same rule as type 10: only a value above 0.0f opens the save dialog,
                            // switches to the complete text and changes the level image.
                            if (activity.lastBodyComposition > 0.0f) {
                                String string15 = activity.getString(StringResources.reminder);
                                String string16 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog9 = activity.getDialog(activity, string15, string16);
                                activity.setDiologColor(dialog9);
                                dialog9.setOnClickBottomListener_2(new ManualSaveListener(activity, dialog9)).show();
                                activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.manual_complete));
                                ImageView levelImage = activity.getMBind().ivLevel;
                                if (levelImage != null) {
                                    levelImage.setImageResource(DrawableRes.level_body_composition_play);
                                }
                            }
                        } else {
                            // Clears the body composition reading so only values from this run can
                            // open the save prompt.
                            activity.lastBodyComposition = 0.0f;
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 7) {
                        // Stress stop path: the device stops first, the save dialog appears only
                        // when lastStress is above zero, then the text and ring reset and
                        // setMeasuring(false) runs last.
                        if (!activity.isMeasuring) {
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            if (activity.lastStress > 0) {
                                String string7 = activity.getString(StringResources.reminder);
                                String string8 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog5 = activity.getDialog(activity, string7, string8);
                                activity.setDiologColor(dialog5);
                                dialog5.setOnClickBottomListener_2(new SaveHeartRateDialogListener(activity, dialog5)).show();
                            }
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            // lastStress is cleared after the start call.
                            activity.lastStress = 0;
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 15) {
                        // HRV stop path, in the same order as the stress branch, gated on lastHrv
                        // being above zero.
                        if (!activity.isMeasuring) {
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            if (activity.lastHrv > 0) {
                                String string9 = activity.getString(StringResources.reminder);
                                String string10 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog6 = activity.getDialog(activity, string9, string10);
                                activity.setDiologColor(dialog6);
                                dialog6.setOnClickBottomListener_2(new SaveBloodPressureDialogListener(activity, dialog6)).show();
                            }
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            // lastHrv is cleared after the start call.
                            activity.lastHrv = 0;
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 17) {
                        // No reading is checked or cleared for this type, so a click only starts
                        // or stops the device and resets or sets the display.
                        if (!activity.isMeasuring) {
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 18) {
                        // Stop path gated on emotionBreath being above zero, in the same order as
                        // the stress branch.
                        if (!activity.isMeasuring) {
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            if (activity.emotionBreath > 0) {
                                String string11 = activity.getString(StringResources.reminder);
                                String string12 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog7 = activity.getDialog(activity, string11, string12);
                                activity.setDiologColor(dialog7);
                                dialog7.setOnClickBottomListener_2(new SaveMeasurementAltDialogListener(activity, dialog7)).show();
                            }
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            // emotionBreath is cleared after the start call, so only values
                            // arriving in this run count on stop.
                            activity.emotionBreath = 0;
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    } else if (manual_type_status == 16) {
                        // Stop path gated on emotionValue being above zero; the dialog uses
                        // SaveMeasurementDialogListener, where type 18 uses
                        // SaveMeasurementAltDialogListener.
                        if (!activity.isMeasuring) {
                            logger.getValue().setRealTimeMeasure(activity.manualType, false);
                            if (activity.emotionValue > 0) {
                                String string13 = activity.getString(StringResources.reminder);
                                String string14 = activity.getString(StringResources.save_manual_measure_value_tip);
                                CommonDialog dialog8 = activity.getDialog(activity, string13, string14);
                                activity.setDiologColor(dialog8);
                                dialog8.setOnClickBottomListener_2(new SaveMeasurementDialogListener(activity, dialog8)).show();
                            }
                            activity.getMBind().tvState.setText(AppContextHolder.getContext().getResources().getString(StringResources.temp_nomal));
                            activity.getMBind().circleProgress.setCenterStr("0");
                            activity.getMBind().circleProgress.setPercent(0.0f);
                            activity.setMeasuring(false);
                        } else {
                            activity.setMeasuring(true);
                            logger.getValue().setRealTimeMeasure(activity.manualType, true);
                            // emotionValue is cleared after the start call.
                            activity.emotionValue = 0;
                            ResourceUtils.setResourceText(OSportApplication.Companion, StringResources.manual_measuring,
                                    "getContext().resources.getString(id)", activity.getMBind().tvState);
                        }
                    }
                }
                // Reached on every toggle outcome, including the not-connected toast and an
                // unmatched manualType.
                return;
            }
        }
    }
}
