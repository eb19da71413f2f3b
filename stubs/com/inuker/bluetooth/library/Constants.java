// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: its request codes.
package com.inuker.bluetooth.library;

public class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
}
