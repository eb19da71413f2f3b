package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x240 layout; the preview is 144x144 with a 8 px border. */
public class Rect240240WatchUIType extends SizedWatchUIType {
    public Rect240240WatchUIType() {
        super(EWatchUIType.RECT_240_240, 240, 240, 144, 144, 8);
    }
}
