package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x295 layout; the preview is 144x177 with a 8 px border. */
public class Rect240295WatchUIType extends SizedWatchUIType {
    public Rect240295WatchUIType() {
        super(EWatchUIType.RECT_240_295, 240, 295, 144, 177, 8);
    }
}
