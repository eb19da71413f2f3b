// Stand-in for a minified holder of the ZH watch SDK (com.zhapp.ble.b_2), which no registry here
// serves: a(send, receive) keeps the last command data handed to the SDK and the data it answered,
// as the app passes them on before it registers a send-state listener; b(tag, message) is the SDK's
// error log line.
package com.zhapp.ble;

public final class b_2 {
    private static volatile String lastSendData;
    private static volatile String lastReceiveData;

    private b_2() {
    }

    public static void a(String sendData, String receiveData) {
        lastSendData = sendData;
        lastReceiveData = receiveData;
    }

    /** Writes an error line of the SDK's log. */
    public static void b(String tag, String message) {
        android.util.Log.e(tag == null ? "ZHBle" : tag, String.valueOf(message));
    }

    public static String getLastSendData() {
        return lastSendData;
    }

    public static String getLastReceiveData() {
        return lastReceiveData;
    }
}
