// Stand-in for the JieLi RCSP device authentication that the Evmero SDK carries beside
// BluetoothKit (com.inuker.bluetooth.library.jieli), which no registry here serves: only the
// members the app calls. The handshake runs with a JieLi watch; with none connected it has not
// passed, until the watch's side reports that it has.
package com.inuker.bluetooth.library.jieli;

public final class RcspAuthManager {
    private static final RcspAuthManager INSTANCE = new RcspAuthManager();

    private volatile boolean authPass;

    private RcspAuthManager() {
    }

    public static RcspAuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthPass() {
        return authPass;
    }

    /** Set by the link when the watch has answered the handshake (or cleared on disconnect). */
    public void setAuthPass(boolean authPass) {
        this.authPass = authPass;
    }
}
