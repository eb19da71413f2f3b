package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 228x460 layout (RECT_JL_228_460); the preview is 95x192 with a 6 px border. */
public class JLRect228460WatchUIType extends SizedWatchUIType {
    public JLRect228460WatchUIType() {
        super(EWatchUIType.RECT_JL_228_460, 228, 460, 95, 192, 6);
    }
}
