/*
 * Opens the detail screen for one segment of a triathlon, with the segment picked by `action`.
 * Each branch works out the segment's start and end by adding the earlier segment durations to the
 * record's start time. It then posts a sticky event holding a TriathlonInfo and starts the detail
 * activity. Because the event is sticky, the new activity can still receive the latest one after
 * it registers.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import android.view.View;

import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.SportTriathlonModel;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class TriathlonDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final SportTriathlonModel triathlon;
    public final SportModel sport;
    public final SportLimitDetailsActivity activity;

    public TriathlonDetailsClickListener(SportTriathlonModel triathlon, SportModel sport, SportLimitDetailsActivity activity, int action) {
        this.action = action;
        this.triathlon = triathlon;
        this.sport = sport;
        this.activity = activity;
    }

    @Override
    public void onClick(final View it) {
        switch (action) {
            case 0: {
                // Swimming starts at the record's start time. For example, with a start of 1000
                // and a swim of 600, the window is 1000 to 1600.
                final long allTime = triathlon.getTime();
                final long tmpTime = triathlon.getTime();
                final long endTime = triathlon.getSwimmingTime() + tmpTime;
                final int sportType = sport.getSportType();
                final long swimingTime = triathlon.getSwimmingTime();
                final TriathlonInfo triathlonInfo = new TriathlonInfo(sportType, 7, swimingTime, allTime, endTime, triathlon, sport);
                EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", triathlonInfo));
                activity.startTo(SportLimitTriathlonDetailsActivity.class);
                return;
            }
            case 1: {
                // Riding starts after the swim and the first conversion. For example, with a start
                // of 1000, a swim of 600, a conversion of 60 and a ride of 1800, the window is
                // 1660 to 3460.
                long startTime = triathlon.getTime();
                startTime = triathlon.getSwimmingTime() + startTime;
                startTime = triathlon.getConversionTime1() + startTime;
                long endTime = triathlon.getTime();
                endTime = triathlon.getSwimmingTime() + endTime;
                endTime = triathlon.getConversionTime1() + endTime;
                endTime = triathlon.getRideTime() + endTime;
                final int sportType = sport.getSportType();
                final long rideTime = triathlon.getRideTime();
                final TriathlonInfo triathlonInfo = new TriathlonInfo(sportType, 6, rideTime, startTime, endTime, triathlon, sport);
                MainEventHandler.logDebugObject("输出triathlonInfo=" + triathlonInfo);
                // The event is posted before the activity is started, so it is already stored when
                // the new screen subscribes.
                EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", triathlonInfo));
                activity.startTo(SportLimitTriathlonDetailsActivity.class);
                return;
            }
            default: {
                // the running segment starts after swimming, both conversions and riding
                long startTime = triathlon.getTime();
                // Continuing the example with a second conversion of 60 and a run of 1200, the
                // window is 3520 to 4720. The order of the additions does not change these sums.
                startTime += triathlon.getRideTime();
                startTime += triathlon.getSwimmingTime();
                startTime += triathlon.getConversionTime1();
                startTime += triathlon.getConversionTime2();
                long endTime = triathlon.getTime();
                endTime += triathlon.getRunningTime();
                endTime += triathlon.getRideTime();
                endTime += triathlon.getSwimmingTime();
                endTime += triathlon.getConversionTime1();
                endTime += triathlon.getConversionTime2();
                final int sportType = sport.getSportType();
                final long runningTime = triathlon.getRunningTime();
                TriathlonInfo triathlonInfo = new TriathlonInfo(sportType, 2, runningTime, startTime, endTime, triathlon, sport);
                EventBus.getDefault().postSticky(new MessageEvent("SPORT_TRIATHLON_DATE", triathlonInfo));
                activity.startTo(SportLimitTriathlonDetailsActivity.class);
                return;
            }
        }
    }
}
