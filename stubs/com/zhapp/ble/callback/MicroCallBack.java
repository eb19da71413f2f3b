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

    /** The states onPhotograph reports: the watch opens, closes or fires the phone's camera. */
    enum PhotographMode {
        PHOTOGRAPH_START(0), PHOTOGRAPH_STOP(1), PHOTOGRAPHING(2);

        private final int mode;

        PhotographMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /** The states onWearSendFindPhone reports: the watch starts or stops ringing the phone. */
    enum FindPhoneMode {
        FIND_START(0), FIND_STOP(1);

        private final int mode;

        FindPhoneMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }
}
