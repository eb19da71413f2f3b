package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 410x502 layout (RECT_JL_410_502_APPLE); the preview is 157x192 with a 8 px border. */
public class JLRec410502AppleWatchUIType extends SizedWatchUIType {
    public JLRec410502AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_410_502_APPLE, 410, 502, 157, 192, 8);
    }
}
