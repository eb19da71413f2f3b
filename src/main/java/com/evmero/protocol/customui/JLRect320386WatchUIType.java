package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x386 layout (RECT_JL_320_386); the preview is 159x192 with a 8 px border. */
public class JLRect320386WatchUIType extends SizedWatchUIType {
    public JLRect320386WatchUIType() {
        super(EWatchUIType.RECT_JL_320_386, 320, 386, 159, 192, 8);
    }
}
