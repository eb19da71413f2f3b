// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the answer to
// ControlBleTools.verifyUserId (0 the user id matches the watch's binding, else a mismatch).
package com.zhapp.ble.callback;

public interface VerifyUserIdCallBack {
    void onVerifyState(int state);
}
