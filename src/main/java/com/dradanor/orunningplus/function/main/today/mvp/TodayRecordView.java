package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.db.model.SportModel;

import java.util.List;

import core.BaseMarkerInterface;

/**
 * View of the sport-record list: the presenter hands it the records it loaded.
 */
public interface TodayRecordView extends BaseMarkerInterface {

    /** Result of a record load: success flag and the records (null when the load was refused). */
    void updateView(boolean success, List<SportModel> sports);

    /** Replaces the shown records. */
    void showSportList(List<SportModel> sports);

    /**
     * The totals of the loaded records: time in whole minutes, distance (formatted), number of
     * workouts, number of days with a workout and calories (formatted).
     */
    void showSportTotal(String totalMinutes, String distance, String count, String days, String calories);
}
