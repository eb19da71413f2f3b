package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x292 layout (RECT_JL_240_292_APPLE); the preview is 144x175 with a 8 px border. */
public class JLRect240292AppleWatchUIType extends SizedWatchUIType {
    public JLRect240292AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_240_292_APPLE, 240, 292, 144, 175, 8);
    }
}
