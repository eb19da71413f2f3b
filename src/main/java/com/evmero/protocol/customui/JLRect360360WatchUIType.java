package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 360x360 layout (RECT_JL_360_360); the preview is 192x192 with a 8 px border. */
public class JLRect360360WatchUIType extends SizedWatchUIType {
    public JLRect360360WatchUIType() {
        super(EWatchUIType.RECT_JL_360_360, 360, 360, 192, 192, 8);
    }
}
