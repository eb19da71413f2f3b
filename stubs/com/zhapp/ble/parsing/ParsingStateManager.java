// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the holder of the
// listener type that is told how sending a command went.
package com.zhapp.ble.parsing;

public class ParsingStateManager {

    public abstract static class SendCmdStateListener {
        public abstract void onState(SendCmdState sendCmdState);
    }
}
