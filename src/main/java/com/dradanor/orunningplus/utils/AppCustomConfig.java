package com.dradanor.orunningplus.utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Properties;

public final class AppCustomConfig {
    /**
     * 懒加载
     */
    public static final ConfigLazy lazyConfig = new ConfigLazy(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, () -> new AppCustomConfig()));

    /** The lazy config, which the settings screens also ask for the build switches directly (lazyConfig.byConfig()). */
    public static final class ConfigLazy implements kotlin.Lazy<AppCustomConfig> {
        private final kotlin.Lazy<AppCustomConfig> lazy;

        ConfigLazy(kotlin.Lazy<AppCustomConfig> lazy) {
            this.lazy = lazy;
        }

        @Override
        public AppCustomConfig getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        public boolean byConfig() {
            return getValue().byConfig();
        }

        public boolean isPlatformSupported() {
            return getValue().isPlatformSupported();
        }

        public boolean supportTheme() {
            return getValue().supportTheme();
        }
    }
    public final Properties properties;

    /**
     * The second text style of the dial screens (DialCustomActivity recolours its titles with it
     * after a pick): the text colour of the current theme, read on each use.
     */
    public static final TextStyle STYLE_2 = new TextStyle();

    /** A text style whose colour follows the current theme. */
    public static final class TextStyle {
        public String getTextColor() {
            return ThemeManager.getThemeColor().getTextColor();
        }
    }

    /** The one config, made on first use. */
    public static AppCustomConfig getInstance() {
        return lazyConfig.getValue();
    }

    /** The same config, as the screens that read lazyConfig's value ask for it. */
    public static AppCustomConfig getLazyConfig() {
        return lazyConfig.getValue();
    }

    /** The same config under the names the Kotlin screens read it by (AppCustomConfig.instance / instance()). */
    public static final AppCustomConfig instance = lazyConfig.getValue();

    public static AppCustomConfig instance() {
        return lazyConfig.getValue();
    }

    public boolean gpsCalorieCache;
    public boolean initialized;
    /**
     * 构造方法
     */
    public AppCustomConfig(){
        this.properties = new Properties();
        try {
            // A missing or unreadable properties file is rethrown unwrapped, failing creation of
            // the config.
            try (java.io.InputStream in = AppCustomConfig.class.getResourceAsStream("/assets/appCustom.properties")) {
                properties.load(in);
            }
            this.initialized = true;
            this.gpsCalorieCache = true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 是否自定义刷新头部颜色
     * @return 自定义刷新头部颜色
     */
    public final boolean isCustomRefreshHeaderColor() {
        // Only the exact value "1" counts as true; a missing key reads as "0".
        return this.properties.getProperty("isCustomRefreshHeaderColor", "0").equals("1");
    }

    /**
     * 是否自定义主题色。
     *
     * @return 自定义主题色属性值。
     */
    public final boolean isCustomThemeColor() {
        return this.properties.getProperty("isCustomThemeColor", "0").equals("1");
    }

    public final boolean isRemoteThemeHomeCardColor() {
        return this.properties.getProperty("isRemoteThemeHomeCardColor", "0").equals("1");
    }

    /** Any switch of appCustom.properties by its name: only "1" is on, a missing key is off. */
    public final boolean isSwitchOn(String key) {
        return this.properties.getProperty(key, "0").equals("1");
    }

    /** The build's theme-option switch ("1" = on): the white theme keeps the reminder page's own title colours. */
    public final boolean isThemeOptionEnabled() {
        return this.properties.getProperty("isThemeOptionEnabled", "0").equals("1");
    }

    /** The ExClock build's switch ("1" = on); with the white theme its screens keep their own bar colours. */
    public final boolean isExClock() {
        return this.properties.getProperty("isExClock", "0").equals("1");
    }

    /** The TaiChi watch build's switch ("1" = on). */
    public final boolean isTaiChiType() {
        return this.properties.getProperty("isTaiChiType", "0").equals("1");
    }

    /** The special-theme build's switch ("1" = on). */
    public final boolean isSpecialTheme() {
        return this.properties.getProperty("isSpecialTheme", "0").equals("1");
    }

    /*
     * The build switches the screens test by their own names (each read as isSwitchOn(name): only
     * "1" is on, a missing key is off). Most of them keep a screen's own colours with the white
     * theme.
     */
    public final boolean isSupported() {
        return isSwitchOn("isSupported");
    }

    public final boolean getIsCustom() {
        return isSwitchOn("isCustom");
    }

    public final boolean isDeviceReady() {
        return isSwitchOn("isDeviceReady");
    }

    public final boolean isDeviceSupported() {
        return isSwitchOn("isDeviceSupported");
    }

    public final boolean isWhiteTheme() {
        return isSwitchOn("isWhiteTheme");
    }

    public final boolean isNotifyTheme() {
        return isSwitchOn("isNotifyTheme");
    }

    public final boolean isNightMode() {
        return isSwitchOn("isNightMode");
    }

    /** The build's dark-look switch ("1" = on), as the display and sport pages read it. */
    public final boolean isDarkMode() {
        return isSwitchOn("isDarkMode");
    }

    public final boolean isDefaultThemeStyle() {
        return isSwitchOn("isDefaultThemeStyle");
    }

    public final boolean isPlatformSupported() {
        return isSwitchOn("isPlatformSupported");
    }

    /** The build's own-theme switch ("1" = on): with it and the white theme, the screens keep their own bar colours. */
    public final boolean supportTheme() {
        return isSwitchOn("supportTheme");
    }

    /** The build's white-toolbar switch ("1" = on): with the white theme the toolbar keeps its layout colours. */
    public static boolean isWhiteToolbar() {
        return getInstance().isSwitchOn("isWhiteToolbar");
    }

    /** Whether this build is the Crivit watch app (its white theme keeps the screens' own bar colours). */
    public static boolean judgeIsCrivitWatch() {
        android.app.Application app = android.app.ActivityThread.currentApplication();
        return app != null && "com.dradanor.crivitwatch".equals(app.getPackageName());
    }

    public final boolean byConfig() {
        return isSwitchOn("byConfig");
    }

    public final boolean isEnabled() {
        return isSwitchOn("isEnabled");
    }

    public final boolean getHasFeature() {
        return isSwitchOn("hasFeature");
    }

    public final boolean isGpsCalorieEnabled() {
        // The value is computed only on the first call; later calls return the cached result.
        if (initialized) {
            String gps_calorie_status = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.e0("gps_calorie_status");
            // An empty value or "X" means enabled; any other non-numeric value throws
            // NumberFormatException.
            this.gpsCalorieCache = !(gps_calorie_status.length() > 0 ? true : false) ||
                    Intrinsics.areEqual(gps_calorie_status, "X") ||
                    Integer.parseInt(gps_calorie_status) == 1 ;
        }
        this.initialized = false ;
        return this.gpsCalorieCache;
    }

    /**
     * 获取主题名称。
     *
     * @return 主题名称。
     */
    public final String getThemeName() {
        String themeName = this.properties.getProperty("themeName", "white");
        Intrinsics.checkNotNullExpressionValue(themeName, "properties.getProperty(\"themeName\", \"white\")");
        return themeName;
    }

    // 不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
