/*
 * Receives the numbers emitted by a counting stream and, by clickType, either runs the start
 * countdown or acts as the running session clock. Type 0 turns ticks 0 to 3 into the texts 3, 2, 1
 * and then the go string on the countdown view. Any other type stores the tick as elapsedTime,
 * shows it in three time fields and signals the time target once. When the device link has been
 * set up, it also pushes the live figures to the device. accept only converts the emitted Number
 * to long and passes it to onTick.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.resources.StringResources;
import functions.Consumer2;

public final class GpsTickConsumer implements Consumer2 {

    public final GpsSportActivityHms activity;
    public final int clickType;

    public GpsTickConsumer(GpsSportActivityHms activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    public void onTick(long tick) {

        switch (clickType) {

            case 0: {

                // index counts down from 3: tick 0 gives 3, tick 2 gives 1, and tick 3 gives 0,
                // which shows the go text. Ticks above 3 give negative values that match neither
                // branch, so nothing is drawn.
                long index = 3 - tick;
                MainEventHandler.logDebugObject("doOnNext: index = " + index);

                String indexValue = String.valueOf(index);
                if (index == 0L) {
                    String value = activity.getString(StringResources.gpssport_go);
                    GpsSportActivityHms.setCountdownView(activity, value);
                    EvaporateTextView evaporate = activity.getMBind().layoutCountdown.tvCountdown;
                    evaporate.animateText(value);

                }
                if (1 <= index && index < 4) {
                    GpsSportActivityHms.setCountdownView(activity, indexValue);
                    EvaporateTextView evaporate = activity.getMBind().layoutCountdown.tvCountdown;
                    if (evaporate != null) {
                        evaporate.animateText(indexValue);
                    }
                }
                return;
            }
            default: {
                activity.elapsedTime = tick;

                String dateTime = MainEventHandler.getRaceDetailTime((int) tick);
                activity.getMBind().layoutSportData.tvTime.setText(dateTime);
                activity.getMBind().layoutSportData.tvTimeLarge.setText(dateTime);
                activity.getMBind().layoutLock.tvLockTime.setText(dateTime);

                // targetTimeIsEnd makes the target notice fire once per session. It needs
                // elapsedTime to equal currentTimeTargetValue exactly, so a target of 600 fires on
                // tick 600 only.
                if (!activity.targetTimeIsEnd && activity.elapsedTime == activity.currentTimeTargetValue) {
                    activity.targetTimeIsEnd = true;
                    GpsSportActivityHms.notifyTargetReached(activity, false);
                }
                // Live sport data is only sent while the device is connected
                if (!activity.isInitConnection) {
                    MainEventHandler.logErrorObject("投屏指令不可用");
                    return;
                }
                MainEventHandler.getAppBtOperate().sendSportData((int) activity.elapsedTime, activity.totalStep, activity.totalDistance, activity.totalCalories, activity.heartRate, activity.currentPace, activity.realtimeSpeed);
                return;
            }

        }

    }

    @Override
    public void accept(Object value) {
        switch (clickType) {

            case 0: {
                // The emitted value must be a Number; anything else fails this cast with a
                // ClassCastException.
                onTick(((Number) value).longValue());
                return;
            }
            default: {
                onTick(((Number) value).longValue());
                return;
            }
        }

    }
}
