// Stand-in for the JieLi image converter (com.jieli.bmp_convert), which no registry here serves:
// the listener of one conversion, as the app implements it.
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String path);

    void onStop(boolean success, String outputPath);
}
