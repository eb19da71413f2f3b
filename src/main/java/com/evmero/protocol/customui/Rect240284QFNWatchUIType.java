package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x284 layout; the preview is 144x170 with a 8 px border. */
public class Rect240284QFNWatchUIType extends SizedWatchUIType {
    public Rect240284QFNWatchUIType() {
        super(EWatchUIType.RECT_240_284_QFN, 240, 284, 144, 170, 8);
    }
}
