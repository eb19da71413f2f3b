// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

public class CRPLordanixSupportWatchFaceInfo extends CRPSupportWatchFaceInfo {
}
