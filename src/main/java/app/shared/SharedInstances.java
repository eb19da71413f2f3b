package app.shared;

import geo.GeoDistance;

public abstract class SharedInstances {
    /**
     * One shared GeoDistance for every caller; state changed through it is seen app-wide.
     */
    public static final GeoDistance defaultInstance = new GeoDistance(2, 0);
}
