package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 172x320 layout (RECT_JL_172_320); the preview is 103x192 with a 6 px border. */
public class JLRect172320WatchUIType extends SizedWatchUIType {
    public JLRect172320WatchUIType() {
        super(EWatchUIType.RECT_JL_172_320, 172, 320, 103, 192, 6);
    }
}
