// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

/** The answer to querySupportWorldClock: whether the watch shows world clocks. */
public interface CRPWorldClockListener {
    void onWorldClockSupport(boolean support);
}
