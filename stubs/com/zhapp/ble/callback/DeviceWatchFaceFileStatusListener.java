// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the watch's answer before a
// watch-face file is sent (a state code and its name), or a time-out when it does not answer.
package com.zhapp.ble.callback;

public interface DeviceWatchFaceFileStatusListener {
    void onSuccess(int state, String statusName);

    void timeOut();

    /** The prepare states the watch answers with; the state is the byte of the answer. */
    enum PrepareStatus {
        READY(0),
        BUSY(1),
        DUPLICATED(2),
        LOW_STORAGE(3),
        LOW_BATTERY(4),
        DOWNGRADE(5);

        private final int state;

        PrepareStatus(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        /** The name of a state the watch answered, or "UNKNOWN" for one not listed here. */
        public static String nameOf(int state) {
            for (PrepareStatus status : values()) {
                if (status.state == state) {
                    return status.name();
                }
            }
            return "UNKNOWN";
        }
    }
}
