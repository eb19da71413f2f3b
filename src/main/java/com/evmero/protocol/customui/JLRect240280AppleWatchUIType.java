package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x280 layout (RECT_JL_240_280_APPLE); the preview is 144x168 with a 8 px border. */
public class JLRect240280AppleWatchUIType extends SizedWatchUIType {
    public JLRect240280AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_240_280_APPLE, 240, 280, 144, 168, 8);
    }
}
