package com.huawei.agconnect.appmessaging.display;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * The window a message layout is shown in: size, gravity, and the layout mode flag that
 * LayoutSizeFactory passes as the fourth value (the layouts read it as their landscape mode; a
 * message is re-laid out when it changes).
 */
public class LayoutConfig {
    private final int width;
    private final int height;
    private final int gravity;
    private final boolean landscape;

    public LayoutConfig(int width, int height, int gravity, boolean landscape) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.landscape = landscape;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getLayoutMode() {
        return landscape ? 1 : 0;
    }

    /** A panel over the activity's window. */
    public int getType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    }

    /**
     * Touches outside reach the activity and are reported to the message (it closes on them);
     * windows other than top banners dim what is behind them.
     */
    public int getFlags() {
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (gravity != Gravity.TOP) {
            flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        return flags;
    }
}
