package com.huawei.agconnect.appmessaging.display;

/** The window sizes LayoutSizeFactory works out for each message type (see [LayoutConfig]). */
public class WindowConfig extends LayoutConfig {
    public WindowConfig(int width, int height, int gravity, boolean landscape) {
        super(width, height, gravity, landscape);
    }
}
