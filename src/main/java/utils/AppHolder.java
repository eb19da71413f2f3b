package utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The running Application. */
public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }
}
