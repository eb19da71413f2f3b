package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x295 layout; the preview is 144x177 with a 8 px border. */
public class Rect240295QFNWatchUIType extends SizedWatchUIType {
    public Rect240295QFNWatchUIType() {
        super(EWatchUIType.RECT_240_295_QFN, 240, 295, 144, 177, 8);
    }
}
