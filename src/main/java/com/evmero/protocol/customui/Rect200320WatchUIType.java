package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 200x320 layout; the preview is 120x192 with a 6 px border. */
public class Rect200320WatchUIType extends SizedWatchUIType {
    public Rect200320WatchUIType() {
        super(EWatchUIType.RECT_200_320_QFN, 200, 320, 120, 192, 6);
    }
}
