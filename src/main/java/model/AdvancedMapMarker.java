package model;

import parcel.dispatch.MapMarker;

/**
 * A marker that the map added from advanced marker options (AdvancedMarkerOptions); it behaves as
 * a plain map marker over the map's marker delegate.
 */
public class AdvancedMapMarker extends MapMarker {
    public AdvancedMapMarker(Object delegate) {
        super(delegate);
    }
}
