package parcel.dispatch;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A marker on the Google map as the map wrapper (app.maps.MapDelegateWrapper) hands it out: it
 * holds the map's marker delegate and keeps the marker's position, title, snippet and rotation.
 * When the delegate is the Maps stand-in's Marker (stubs/), every change is forwarded to it.
 */
public class MapMarker {
    public final Object delegate;
    private LatLng position;
    private String title;
    private String snippet;
    private float rotation;
    private boolean removed;

    public MapMarker(Object delegate) {
        this.delegate = delegate;
        if (delegate instanceof Marker) {
            Marker marker = (Marker) delegate;
            position = marker.getPosition();
            title = marker.getTitle();
            snippet = marker.getSnippet();
        }
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new NullPointerException("latlng cannot be null - a position is required.");
        }
        position = latLng;
        if (delegate instanceof Marker) {
            ((Marker) delegate).setPosition(latLng);
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (delegate instanceof Marker) {
            ((Marker) delegate).setTitle(title);
        }
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        if (delegate instanceof Marker) {
            ((Marker) delegate).setSnippet(snippet);
        }
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        if (delegate instanceof Marker) {
            ((Marker) delegate).setRotation(rotation);
        }
    }

    public float getRotation() {
        return rotation;
    }

    /** Takes the marker off the map; later calls do nothing. */
    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        if (delegate instanceof Marker) {
            ((Marker) delegate).remove();
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapMarker)) {
            return false;
        }
        Object otherDelegate = ((MapMarker) other).delegate;
        return delegate != null && delegate.equals(otherDelegate);
    }

    @Override
    public int hashCode() {
        return delegate == null ? System.identityHashCode(this) : delegate.hashCode();
    }
}
