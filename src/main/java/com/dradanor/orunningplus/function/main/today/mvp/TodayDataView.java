package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.DialMelriTecBean;

import java.util.ArrayList;

import core.BaseMarkerInterface;

/**
 * View callbacks for dial data; isRefresh tells the view whether the list is a refresh.
 */
public interface TodayDataView extends BaseMarkerInterface {
    void refreshView();

    void showDialDetail(DialMelriTecBean dialMelriTecBean);

    void showDialList(ArrayList<DialMelriTecBean> arrayList, boolean isRefresh);
}
