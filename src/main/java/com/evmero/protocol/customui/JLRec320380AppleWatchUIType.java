package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x380 layout (RECT_JL_320_380_APPLE); the preview is 162x192 with a 8 px border. */
public class JLRec320380AppleWatchUIType extends SizedWatchUIType {
    public JLRec320380AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_320_380_APPLE, 320, 380, 162, 192, 8);
    }
}
