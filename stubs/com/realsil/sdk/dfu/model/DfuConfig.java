// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the settings of a
// firmware update. The fields keep the short names the app's code sets (f the device address, M the
// file, d_3 the device's OTA mode, c_3 the image type, as DfuController fills them; b and g as it sets them).
package com.realsil.sdk.dfu.model;

public class DfuConfig {

    public int b;
    public String f;
    public BinParameters M;
    public int g;
    public int d_3;
    public int c_3;
}
