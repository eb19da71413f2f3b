// Stand-in for JieLi's bluetooth_connect SDK (not served): the Bluetooth event listener, with the
// history-record event the app's callbacks use.
package com.jieli.bluetooth_connect.interfaces.callback;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

public interface IBluetoothEventCallback {
    /** [op] says what happened to the stored connection record (added, changed, removed). */
    void onHistoryRecordChange(int op, HistoryRecord record);
}
