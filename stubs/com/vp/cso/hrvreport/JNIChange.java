package com.vp.cso.hrvreport;

/**
 * Stand-in for the Veepoo watch SDK's native HRV/ECG report helper (libhrvreport, JNI), which is not
 * to be had here. The ECG handlers create one per measurement and hand it to the waveform feeder;
 * no caller of the tree calls into it, so it holds nothing.
 */
public class JNIChange {

    public JNIChange() {
    }
}
