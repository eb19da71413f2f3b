package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/** 240x286 layout (RECT_JL_240_286_APPLE); the preview is 144x172 with a 8 px border. */
public class JLRect240286AppleWatchUIType extends SizedWatchUIType {
    public JLRect240286AppleWatchUIType() {
        super(EWatchUIType.RECT_JL_240_286_APPLE, 240, 286, 144, 172, 8);
    }
}
