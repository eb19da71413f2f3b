package com.dradanor.orunningplus.function.details.sportDetails;

import android.view.View;

import com.obvelio.fundo.q_2;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.SportTriathlonModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;

import app.shared.DeviceDefaults;

/**
 * Opens the detail screen for one triathlon leg; index 0, 1 or other picks the first, second or
 * third leg.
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
                    long legStart = triathlonModel.getStartTime();
                    long endBase = triathlonModel.getStartTime();
                    // Example: start 1000 and first leg 300 give the span 1000 to 1300.
                    long legEnd = triathlonModel.getFirstLegTime() + endBase;
                    int sportType = sportModel.getSportType();
                    q_2 manager = DeviceDefaults.manager;
                    long duration = triathlonModel.getFirstLegTime();
                    // The second argument differs per leg: 7 for the first, 6 for the second, 2
                    // for the third.
                    TriathlonInfo info = new TriathlonInfo(sportType, 7, duration, legStart, legEnd, triathlonModel, sportModel);
                    // The info goes out on the event bus before the detail screen starts, so that
                    // screen can receive it.
                    tw.d.b().i(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
            case 1:
                {
                    // Second leg: starts after the first leg and the first transition
                    long startBase = triathlonModel.getStartTime();
                    long startPlusFirstLeg = triathlonModel.getFirstLegTime() + startBase;
                    // Example: start 1000, first leg 300 and first transition 50 give a start of
                    // 1350; a second leg of 400 ends it at 1750.
                    long legStart = triathlonModel.getFirstTransitionTime() + startPlusFirstLeg;
                    long endBase = triathlonModel.getStartTime();
                    long endPlusFirstLeg = triathlonModel.getFirstLegTime() + endBase;
                    long endPlusFirstTransition = triathlonModel.getFirstTransitionTime() + endPlusFirstLeg;
                    long legEnd = triathlonModel.getSecondLegTime() + endPlusFirstTransition;
                    int sportType = sportModel.getSportType();
                    q_2 manager = DeviceDefaults.manager;
                    long duration = triathlonModel.getSecondLegTime();
                    TriathlonInfo info = new TriathlonInfo(sportType, 6, duration, legStart, legEnd, triathlonModel, sportModel);
                    String logTag = LogConfig.TAG;
                    // Logs the built info before it is posted.
                    MainEventHandler.logDebug("\u8f93\u51fatriathlonInfo=" + info);
                    tw.d.b().i(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
            default:
                {
                    // Third leg: starts after both other legs and both transitions
                    long startBase = triathlonModel.getStartTime();
                    // The start adds the second leg too, so it lands at the end of the second leg
                    // and the second transition.
                    long startPlusSecondLeg = triathlonModel.getSecondLegTime() + startBase;
                    long startPlusFirstLeg = triathlonModel.getFirstLegTime() + startPlusSecondLeg;
                    long startPlusFirstTransition = triathlonModel.getFirstTransitionTime() + startPlusFirstLeg;
                    long legStart = triathlonModel.getSecondTransitionTime() + startPlusFirstTransition;
                    long endBase = triathlonModel.getStartTime();
                    // The end adds the third leg on top of both earlier legs and transitions, so
                    // end minus start equals the third leg time.
                    long endPlusThirdLeg = triathlonModel.getThirdLegTime() + endBase;
                    long endPlusSecondLeg = triathlonModel.getSecondLegTime() + endPlusThirdLeg;
                    long endPlusFirstLeg = triathlonModel.getFirstLegTime() + endPlusSecondLeg;
                    long endPlusFirstTransition = triathlonModel.getFirstTransitionTime() + endPlusFirstLeg;
                    long legEnd = triathlonModel.getSecondTransitionTime() + endPlusFirstTransition;
                    int sportType = sportModel.getSportType();
                    q_2 manager = DeviceDefaults.manager;
                    long duration = triathlonModel.getThirdLegTime();
                    TriathlonInfo info = new TriathlonInfo(sportType, 2, duration, legStart, legEnd, triathlonModel, sportModel);
                    tw.d.b().i(new MessageEvent("SPORT_TRIATHLON_DATE", info));
                    activity.startTo(SportTriathlonDetailsActivity.class);
                    return;
                }
        }
    }
}
