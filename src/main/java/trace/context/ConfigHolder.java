/*
 * Holds one static ConfigEntry, created at class load from a null ConfigValue.
 */
package trace.context;

import java.util.logging.Logger;

import core.WeatherRepository2;
import settings.ConfigEntry;
import settings.ConfigValue;

public abstract class ConfigHolder {

    public static final ConfigEntry config;

    static {
        // reading the logger initialises WeatherRepository2 first
        Logger logger = WeatherRepository2.logger;
        config = new ConfigEntry((ConfigValue) null);
    }
}
