package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 200x320 layout (RECT_JL_200_320); the preview is 120x192 with a 6 px border. */
public class JLRect200320WatchUIType extends SizedWatchUIType {
    public JLRect200320WatchUIType() {
        super(EWatchUIType.RECT_JL_200_320, 200, 320, 120, 192, 6);
    }
}
