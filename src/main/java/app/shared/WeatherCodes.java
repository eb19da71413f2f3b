/*
 * Groups numeric weather condition codes into clear, clouds and atmosphere, precipitation and
 * snow, and pairs each group with a list of English description words. Every member is built once
 * at class load; the int arrays can still be written to, and the lists are fixed-size.
 */
package app.shared;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class WeatherCodes {
    public static final int[] clearCodes = {800};
    /**
     * Puts the 7xx series together with the 80x codes after 800, so fog-like conditions count as
     * cloudy.
     */
    public static final int[] cloudsAndAtmosphereCodes = {801, 802, 803, 804, 701, 711, 721, 731, 741, 751, 761, 771, 781, 762};
    public static final int[] precipitationCodes = {500, 501, 502, 503, 504, 511, 520, 521, 522, 531, 300, 301, 302, 310, 311, 312, 313, 314, 321, 200, 201, 202, 210, 211, 212, 221, 230, 231, 232};
    public static final int[] snowCodes = {600, 601, 602, 611, 612, 615, 616, 620, 621, 622};
    public static final List clearDescriptions = CollectionsKt.listOf(new String[]{"Sunny Intervals", "No Rain", "Clearing", "Sunny Periods", "Partly Cloudy", "Partly Bright", "Mild", "Bright", "Sunny", "Fair", "Fine", "Clear", "Dry", "Hot", "Warm", "Cool"});
    public static final List dustAndFogDescriptions = CollectionsKt.listOf(new String[]{"Sandstorm", "Duststorm", "Sand", "Dust", "Fog", "Mist", "Smoke", "Haze", "Overcast", "Cloudy", "Mostly Cloudy", "Windy", "Squall", "Stormy", "Gale"});
    public static final List rainDescriptions = CollectionsKt.listOf(new String[]{"Thunderstorms", "Thundershowers", "Storm", "Lightning", "Showers", "Heavy Showers", "Rainshower", "Occasional Showers", "Scattered Showers", "Isolated Showers", "Light Showers", "Freezing Rain", "Rain", "Drizzle", "Light Rain", "Wet", "Humid", "Volcanic Ash"});
    /**
     * "Snow" appears twice in this list; a contains check is unaffected, and indexOf finds the
     * first occurrence.
     */
    public static final List snowDescriptions = CollectionsKt.listOf(new String[]{"Hail", "Blowing", "Snow", "Blizzard", "Snowdrift", "Snowstorm", "Snow Showers", "Flurries", "Snow", "Heavy Snow", "Snowfall", "Light Snow", "Sleet", "Freezing", "Frost", "Cold", "Chilly"});
}
