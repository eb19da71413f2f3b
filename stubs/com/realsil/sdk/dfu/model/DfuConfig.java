// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the settings of a
// firmware update. The fields keep the short names the app's code uses: b the file location kind,
// f the device address, M the file, g the flags, d_3 the OTA mode, c_3 the image type.
package com.realsil.sdk.dfu.model;

public class DfuConfig {

    public int b;
    public String f;
    public BinParameters M;
    public int g;
    public int d_3;
    public int c_3;
}
