package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x240 layout (RECT_JL_240_240); the preview is 144x144 with a 8 px border. */
public class JLRect240240WatchUIType extends SizedWatchUIType {
    public JLRect240240WatchUIType() {
        super(EWatchUIType.RECT_JL_240_240, 240, 240, 144, 144, 8);
    }
}
