package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 135x240 layout; the preview is 108x192 with a 6 px border. */
public class Rect135240WatchUIType extends SizedWatchUIType {
    public Rect135240WatchUIType() {
        super(EWatchUIType.RECT_135_240_QFN, 135, 240, 108, 192, 6);
    }
}
