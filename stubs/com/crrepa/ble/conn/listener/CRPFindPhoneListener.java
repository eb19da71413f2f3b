// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

/** The watch's find-phone button: start (true) or stop (false) ringing the phone. */
public interface CRPFindPhoneListener {
    void onFindPhone(boolean start);
}
