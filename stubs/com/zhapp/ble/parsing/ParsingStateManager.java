// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the holder of the
// listener type that is told how sending a command went.
package com.zhapp.ble.parsing;

public class ParsingStateManager {

    private static final java.util.Map<Integer, java.util.List<SendCmdStateListener>> SEND_CMD_LISTENERS =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers [listener] to be told how sending the command of [operation] went. */
    public static void addSendCmdStateListener(int operation, SendCmdStateListener listener) {
        if (listener != null) {
            SEND_CMD_LISTENERS.computeIfAbsent(operation, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(listener);
        }
    }

    /** Tells the listeners of [operation] how sending its command went. */
    public static void notifySendCmdState(int operation, SendCmdState state) {
        java.util.List<SendCmdStateListener> listeners = SEND_CMD_LISTENERS.get(operation);
        if (listeners != null) {
            for (SendCmdStateListener listener : listeners) {
                listener.onState(state);
            }
        }
    }

    public abstract static class SendCmdStateListener {
        public abstract void onState(SendCmdState sendCmdState);
    }
}
