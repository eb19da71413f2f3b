/*
 * Owns the single message window. showMessage adds a MessageLayout's root view to the activity's
 * WindowManager, using parameters built from its LayoutConfig, and removeMessage takes it off
 * again. The stored layout counts as showing only while it is set and its root view is shown. That
 * both blocks a second window and tells callers whether a dismissal actually removed something.
 * getContext lets callers match a destroyed activity against the window's host.
 */
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.huawei.agconnect.appmessaging.display.wrapper.MessageLayout;
import com.huawei.agconnect.appmessaging.display.layout.HAMFrameLayout;
import com.huawei.agconnect.appmessaging.internal.util.DispatchRunnable;
import com.huawei.agconnect.common.api.Logger;

public class DisplayManager {
    private static final DisplayManager instance = new DisplayManager();

    /**
     * Set by showMessage and nulled on every path through removeMessage.
     */
    private MessageLayout inflater;

    private DisplayManager() {
    }

    public static DisplayManager getInstance() {
        return instance;
    }

    private WindowManager getWindowManager(Activity activity) {
        return (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    private boolean isShowing() {
        return inflater != null && inflater.getRootView().isShown();
    }

    /**
     * Returns true only when a visible window was found and a removal was attempted; every path
     * forgets the stored layout. An exception from removeViewImmediate is logged, yet the method
     * still returns true, so the caller treats the message as dismissed.
     */
    public boolean removeMessage(Activity activity) {
        if (activity == null) {
            inflater = null;
            return false;
        }
        if (!isShowing()) {
            inflater = null;
            return false;
        }
        WindowManager windowManager = getWindowManager(activity);
        if (windowManager == null) {
            inflater = null;
            return false;
        }
        if (inflater != null) {
            try {
                windowManager.removeViewImmediate(inflater.getRootView());
                Logger.i("DisplayManager", "removed message view");
            } catch (Exception e) {
                Logger.i("DisplayManager", "removed message view error");
            }
        }
        inflater = null;
        return true;
    }

    /**
     * showMessage
     *
     * @param inflater layout view
     * @param activity activity
     * @return boolean
     */
    public boolean showMessage(MessageLayout inflater, Activity activity) {
        if (isShowing()) {
            Logger.i("DisplayManager", "some messaging has been showing");
            return false;
        }
        // Stored before the finishing and addView checks; if either stops the show, isShowing
        // still reports false because the root view is not attached.
        this.inflater = inflater;
        WindowManager windowManager = getWindowManager(activity);
        HAMFrameLayout rootView = (HAMFrameLayout) this.inflater.getRootView();
        WindowManager.LayoutParams params = createLayoutParams(this.inflater);
        if (activity.isFinishing()) {
            Logger.i("DisplayManager", "the current activity is finishing, ignore show msg");
            return false;
        }
        if (windowManager != null) {
            try {
                windowManager.addView(rootView, params);
                Logger.i("DisplayManager", "added message view");
            } catch (Exception e) {
                Logger.e("DisplayManager", "BadTokenException when add view" + e.getMessage());
                return false;
            }
        }
        return true;
    }

    private WindowManager.LayoutParams createLayoutParams(MessageLayout inflater) {
        LayoutConfig config = inflater.getConfig();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(config.getWidth(), config.getHeight(),
            config.getType(), config.getFlags(),
            PixelFormat.TRANSLUCENT);
        // params.y offsets the window from the gravity edge: 64 or 128 pixels down for top
        // windows, depending on DispatchRunnable.useSmallTopOffset, and 64 pixels up for bottom
        // windows. Centered windows keep y at 0.
        if (config.getGravity() == Gravity.TOP) {
            if (DispatchRunnable.useSmallTopOffset()) {
                params.y = 64;
            } else {
                params.y = 128;
            }
        }
        if (config.getGravity() == Gravity.BOTTOM) {
            params.y = 64;
        }
        // The dim amount takes effect only if the config flags include FLAG_DIM_BEHIND;
        // windowAnimations 0 sets no animation resource.
        params.dimAmount = 0.3f;
        params.gravity = config.getGravity();
        params.windowAnimations = 0;
        return params;
    }

    /**
     * Returns null when no window is visible, so onActivityDestroyed ignores that case.
     */
    public Context getContext() {
        if (isShowing()) {
            return inflater.getRootView().getContext();
        }
        return null;
    }
}
