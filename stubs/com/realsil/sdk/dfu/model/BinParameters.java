// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the firmware file of
// an update. The field keeps the short name the app's code uses (c: the file path).
package com.realsil.sdk.dfu.model;

public class BinParameters {

    public String c;

    public BinParameters(String filePath) {
        this.c = filePath;
    }
}
