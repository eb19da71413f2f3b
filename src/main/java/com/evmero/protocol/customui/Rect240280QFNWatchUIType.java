package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x280 layout; the preview is 144x168 with a 8 px border. */
public class Rect240280QFNWatchUIType extends SizedWatchUIType {
    public Rect240280QFNWatchUIType() {
        super(EWatchUIType.RECT_240_280_QFN, 240, 280, 144, 168, 8);
    }
}
