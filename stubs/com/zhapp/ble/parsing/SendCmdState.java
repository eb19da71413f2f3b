// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the outcome of
// sending one command.
package com.zhapp.ble.parsing;

public enum SendCmdState {
    SUCCEED,
    FAILED,
    TIMEOUT,
    DISCONNECTED;

    public boolean isSuccess() {
        return this == SUCCEED;
    }
}
