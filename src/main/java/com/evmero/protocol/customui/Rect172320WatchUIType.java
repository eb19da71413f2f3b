package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 172x320 layout; the preview is 104x192 with a 6 px border. */
public class Rect172320WatchUIType extends SizedWatchUIType {
    public Rect172320WatchUIType() {
        super(EWatchUIType.RECT_172_320_QFN, 172, 320, 104, 192, 6);
    }
}
