/*
 * Lists the callbacks a presenter uses to push dial data into the Today view: a list of dials with
 * a refresh flag, the detail of one dial, and a plain refresh that the failure default reuses.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.DialMelriTecBean;

import com.dradanor.db.model.LocalDialModel;

import java.util.ArrayList;

import core.BaseMarkerInterface;

public interface TodayDataView extends BaseMarkerInterface {
    void refreshView();

    void showDialDetail(DialMelriTecBean dialMelriTecBean);

    void showDialList(ArrayList<LocalDialModel> arrayList, boolean isRefresh);

    /** The dial request failed: the view leaves its loading state. */
    default void onRefreshFailed() {
        refreshView();
    }
}
