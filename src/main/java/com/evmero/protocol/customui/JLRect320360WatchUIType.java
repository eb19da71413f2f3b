package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x360 layout (RECT_JL_320_360); the preview is 171x192 with a 8 px border. */
public class JLRect320360WatchUIType extends SizedWatchUIType {
    public JLRect320360WatchUIType() {
        super(EWatchUIType.RECT_JL_320_360, 320, 360, 171, 192, 8);
    }
}
