package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 80x160 layout; the preview is 80x160 with a 0 px border. */
public class Rect80160QFNWatchUIType extends SizedWatchUIType {
    public Rect80160QFNWatchUIType() {
        super(EWatchUIType.RECT_80_160, 80, 160, 80, 160, 0);
    }
}
