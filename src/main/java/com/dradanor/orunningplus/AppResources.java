package com.dradanor.orunningplus;

/**
 * Resource ids that the code reads through this holder (the app's name for notification channels
 * and titles).
 */
public final class AppResources {
    public static final int app_name = R.string.app_name;

    private AppResources() {
    }
}
