package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x380 layout (RECT_JL_320_380); the preview is 162x192 with a 8 px border. */
public class JLRect320380WatchUIType extends SizedWatchUIType {
    public JLRect320380WatchUIType() {
        super(EWatchUIType.RECT_JL_320_380, 320, 380, 162, 192, 8);
    }
}
