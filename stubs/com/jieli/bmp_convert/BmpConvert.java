// Stand-in for the JieLi image converter (com.jieli.bmp_convert), which no registry here serves:
// a() is the converter's report of a finished conversion to its listener (result 0 is success;
// the path is the output file).
package com.jieli.bmp_convert;

public final class BmpConvert {
    private BmpConvert() {
    }

    public static void a(int result, OnConvertListener listener, String outputPath) {
        if (listener != null) {
            listener.onStop(result == 0, outputPath);
        }
    }
}
