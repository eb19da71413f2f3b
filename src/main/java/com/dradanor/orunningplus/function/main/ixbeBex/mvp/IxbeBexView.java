package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import java.util.List;

import core.BaseMarkerInterface;

/**
 * Callbacks the presenter uses to push results to the screen. The lists are untyped.
 */
public interface IxbeBexView extends BaseMarkerInterface {
    void showSportData(List sports);

    void showSportSummary(String type, String duration, String calories, String distance, String steps);

    void showSportList(List sports);
}
