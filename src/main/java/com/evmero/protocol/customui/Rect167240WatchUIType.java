package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 167x240 layout; the preview is 134x192 with a 6 px border. */
public class Rect167240WatchUIType extends SizedWatchUIType {
    public Rect167240WatchUIType() {
        super(EWatchUIType.RECT_167_240_QFN, 167, 240, 134, 192, 6);
    }
}
