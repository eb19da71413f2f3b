package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 320x386 layout (RECT_JL_320_386_APPLE); the preview is 159x192 with a 8 px border. */
public class JLRec320386AppleWatchUIType extends SizedWatchUIType {
    public JLRec320386AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_320_386_APPLE, 320, 386, 159, 192, 8);
    }
}
