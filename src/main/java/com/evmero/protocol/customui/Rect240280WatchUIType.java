package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x280 layout; the preview is 144x168 with a 8 px border. */
public class Rect240280WatchUIType extends SizedWatchUIType {
    public Rect240280WatchUIType() {
        super(EWatchUIType.RECT_240_280, 240, 280, 144, 168, 8);
    }
}
