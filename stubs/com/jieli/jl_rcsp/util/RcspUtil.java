// Stand-in for JieLi's jl_rcsp SDK (not served): link-state helpers.
package com.jieli.jl_rcsp.util;

public final class RcspUtil {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_OK = 1;
    public static final int CONNECTION_FAILED = 2;
    public static final int CONNECTION_CONNECTING = 3;

    private RcspUtil() {
    }

    /**
     * Maps a Bluetooth profile state (0 disconnected, 1 connecting, 2 connected, 3 disconnecting)
     * to the RCSP connection code the watch operator takes.
     */
    public static int changeConnectStatus(int profileState) {
        switch (profileState) {
            case 1:
                return CONNECTION_CONNECTING;
            case 2:
                return CONNECTION_OK;
            case 0:
            case 3:
                return CONNECTION_DISCONNECT;
            default:
                return CONNECTION_FAILED;
        }
    }
}
