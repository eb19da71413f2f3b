// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: told how sending a
// command went (see SendCmdState.isSuccess()).
package com.zhapp.ble.callback;

import com.zhapp.ble.parsing.SendCmdState;

public interface SendResultCallBack {
    void onResult(SendCmdState state);
}
