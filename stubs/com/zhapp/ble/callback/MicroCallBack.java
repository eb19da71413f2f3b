// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the lists and requests of
// the watch's small functions (apps, widgets, sport icons, photograph and find-phone requests).
package com.zhapp.ble.callback;

import java.util.List;

public interface MicroCallBack {
    void onApplicationList(List list);

    void onPhotograph(int state);

    void onQuickWidgetList(List list);

    void onSportTypeIconList(List list);

    void onSportTypeOtherList(List list);

    void onSportWidgetSortList(List list);

    void onWearSendFindPhone(int state);

    void onWidgetList(List list);
}
