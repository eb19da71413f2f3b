package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x380 layout; the preview is 160x190 with a 8 px border. */
public class Rect320380QFNWatchUIType extends SizedWatchUIType {
    public Rect320380QFNWatchUIType() {
        super(EWatchUIType.RECT_320_380_QFN, 320, 380, 160, 190, 8);
    }
}
