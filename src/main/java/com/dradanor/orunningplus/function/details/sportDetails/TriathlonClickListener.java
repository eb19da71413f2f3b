/*
 * Builds a TriathlonInfo for the chosen leg, posts it as a sticky "SPORT_TRIATHLON_DATE" event,
 * and then opens SportTriathlonDetailsActivity through the activity's startTo. Each leg's start
 * and end are sums of durations added to the model's start time, and each info also carries the
 * sport type, a fixed per-leg code, the leg duration and both models. The event is posted before
 * the screen opens, so it is already waiting when that screen looks for it.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.view.View;

import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.SportTriathlonModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;


/**
 * Opens the detail screen for one triathlon leg; index 0, 1 or other picks the first, second or
 * third leg. The legs are the model's swim, ride and run (swimmingTime, rideTime, runningTime)
 * from its start time, with the transitions conversionTime1 and conversionTime2 between them.
 */
public final class TriathlonClickListener implements View.OnClickListener {
    public final int index;
    public final SportTriathlonModel triathlonModel;
    public final SportModel sportModel;
    public final SportDetailsActivity activity;

    public TriathlonClickListener(SportTriathlonModel sportTriathlonModel, SportModel sportModel, SportDetailsActivity sportDetailsActivity, int i) {
        this.index = i;
        this.triathlonModel = sportTriathlonModel;
        this.sportModel = sportModel;
        this.activity = sportDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SportTriathlonModel triathlonModel = this.triathlonModel;
        BaseActivity activity = this.activity;
        SportModel sportModel = this.sportModel;
        switch (index) {
            case 0:
                {
                    // First leg: starts with the race
                    long legStart = triathlonModel.getTime();
                    // The end adds the first leg's duration to the start time: time 1000 and
                    // swimmingTime 300 end the leg at 1300.
                    long endBase = triathlonModel.getTime();
                    long legEnd = triathlonModel.getSwimmingTime() + endBase;
                    int sportType = sportModel.getSportType();
                    long duration = triathlonModel.getSwimmingTime();
                    // The second argument is a fixed 7 here, against 6 and 2 in the other
                    // branches.
                    TriathlonInfo info = new TriathlonInfo(sportType, 7, duration, legStart, legEnd, triathlonModel, sportModel);
                    // EventBus keeps only the latest sticky event of each class, so this post
                    // replaces any earlier MessageEvent still held.
                    EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
            case 1:
                {
                    // Second leg: starts after the first leg and the first transition
                    long startBase = triathlonModel.getTime();
                    long startPlusFirstLeg = triathlonModel.getSwimmingTime() + startBase;
                    // With time 1000, swimmingTime 300 and conversionTime1 60 the leg starts at
                    // 1360; with rideTime 600 it ends at 1960.
                    long legStart = triathlonModel.getConversionTime1() + startPlusFirstLeg;
                    // The end repeats the start sum instead of reusing legStart, but the result is
                    // the same: legEnd always equals legStart plus rideTime.
                    long endBase = triathlonModel.getTime();
                    long endPlusFirstLeg = triathlonModel.getSwimmingTime() + endBase;
                    long endPlusFirstTransition = triathlonModel.getConversionTime1() + endPlusFirstLeg;
                    long legEnd = triathlonModel.getRideTime() + endPlusFirstTransition;
                    int sportType = sportModel.getSportType();
                    long duration = triathlonModel.getRideTime();
                    TriathlonInfo info = new TriathlonInfo(sportType, 6, duration, legStart, legEnd, triathlonModel, sportModel);
                    String logTag = LogConfig.TAG;
                    // Only this branch logs the built info, and it does so before posting it.
                    MainEventHandler.logDebug("\u8f93\u51fatriathlonInfo=" + info);
                    EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
            default:
                {
                    // Third leg: starts after both other legs and both transitions
                    long startBase = triathlonModel.getTime();
                    long startPlusSecondLeg = triathlonModel.getRideTime() + startBase;
                    long startPlusFirstLeg = triathlonModel.getSwimmingTime() + startPlusSecondLeg;
                    long startPlusFirstTransition = triathlonModel.getConversionTime1() + startPlusFirstLeg;
                    // The terms are added in a different order from the legs, but the total is the
                    // same: 1000+600+300+60+40 gives a start of 2000.
                    long legStart = triathlonModel.getConversionTime2() + startPlusFirstTransition;
                    long endBase = triathlonModel.getTime();
                    long endPlusThirdLeg = triathlonModel.getRunningTime() + endBase;
                    long endPlusSecondLeg = triathlonModel.getRideTime() + endPlusThirdLeg;
                    long endPlusFirstLeg = triathlonModel.getSwimmingTime() + endPlusSecondLeg;
                    long endPlusFirstTransition = triathlonModel.getConversionTime1() + endPlusFirstLeg;
                    // The end is the start plus runningTime, so with runningTime 900 the example
                    // ends at 2900.
                    long legEnd = triathlonModel.getConversionTime2() + endPlusFirstTransition;
                    int sportType = sportModel.getSportType();
                    long duration = triathlonModel.getRunningTime();
                    TriathlonInfo info = new TriathlonInfo(sportType, 2, duration, legStart, legEnd, triathlonModel, sportModel);
                    EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
        }
    }
}
