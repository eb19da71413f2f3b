package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 410x502 layout (RECT_JL_410_502_TYPE1); the preview is 157x192 with a 8 px border. */
public class JLRect410502Type1WatchUIType extends SizedWatchUIType {
    public JLRect410502Type1WatchUIType() {
        super(EWatchUIType.RECT_JL_410_502_TYPE1, 410, 502, 157, 192, 8);
    }
}
