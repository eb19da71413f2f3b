package com.obvelio.fundo;

import com.dradanor.orunningplus.utils.AppCustomConfig;

/**
 * The build's look switches as the FunDo screens read them (q_2.z(), DeviceManager.customConfig()),
 * taken from assets/appCustom.properties through AppCustomConfig: only "1" is on, a missing key is
 * off unless noted.
 */
public final class FunDoCustomConfig {
    public static final FunDoCustomConfig INSTANCE = new FunDoCustomConfig();

    private FunDoCustomConfig() {
    }

    private static AppCustomConfig config() {
        return AppCustomConfig.getInstance();
    }

    /** Whether the white theme keeps the screens' own toolbar colours (switch "isFS"). */
    public boolean b() {
        return config().isSwitchOn("isFS");
    }

    public boolean isFS() {
        return b();
    }

    /** Whether the sport screens hide the calories (switch "isHideCalorie"). */
    public boolean c() {
        return config().isSwitchOn("isHideCalorie");
    }

    /** Whether the sport screens show heart rate and steps (key "isShowHeartRate", on when missing). */
    public boolean d() {
        return config().properties.getProperty("isShowHeartRate", "1").equals("1");
    }

    /** The theme's name ("white", "black", ...). */
    public String e() {
        return config().getThemeName();
    }
}
