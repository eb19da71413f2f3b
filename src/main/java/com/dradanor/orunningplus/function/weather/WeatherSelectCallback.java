package com.dradanor.orunningplus.function.weather;

/**
 * Marker type for weather selection callbacks; it declares no members.
 */
public interface WeatherSelectCallback extends core.BaseMarkerInterface, WeatherCallback {
}
