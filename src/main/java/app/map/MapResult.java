package app.map;

import android.location.Location;

/**
 * The answer to a location request: the location found (null when none) and the status code
 * (0 for success).
 */
public final class MapResult {
    public final Location location;
    public final int statusCode;

    public MapResult(Location location, int statusCode) {
        this.location = location;
        this.statusCode = statusCode;
    }
}
