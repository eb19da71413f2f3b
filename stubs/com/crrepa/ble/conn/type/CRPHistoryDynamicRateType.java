// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: the constants the app names.
package com.crrepa.ble.conn.type;

public enum CRPHistoryDynamicRateType {
    FIRST_HEART_RATE,
    SECOND_HEART_RATE,
    THIRD_HEART_RATE
}
