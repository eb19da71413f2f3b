package app.core;

import java.util.List;

/** The measurement flag list (FlagRegistry) under the name and fields the flag suppliers read. */
public final class WeatherRepository2 {
    public static final List<Object> flags = FlagRegistry.flags;
    public static final List<Object> entries = FlagRegistry.flags;

    private WeatherRepository2() {
    }
}
