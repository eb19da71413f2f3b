package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import java.util.List;

import com.dradanor.db.model.SportModel;

import core.BaseMarkerInterface;

/**
 * Callbacks the presenter uses to push results to the screen: the lists hold sport records.
 */
public interface IxbeBexView extends BaseMarkerInterface {
    void showSportData(List<SportModel> sports);

    void showSportSummary(String type, String duration, String calories, String distance, String steps);

    void showSportList(List<SportModel> sports);
}
