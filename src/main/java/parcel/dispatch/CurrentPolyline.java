package parcel.dispatch;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A line drawn on the Google map as the map wrapper (app.maps.MapDelegateWrapper) hands it out: it
 * holds the map's polyline delegate (null when the map gave none) and keeps the line's points.
 * When the delegate is the Maps stand-in's Polyline (stubs/), changes are forwarded to it.
 */
public class CurrentPolyline {
    public final Object delegate;
    private final List<LatLng> points = new ArrayList<>();
    private boolean visible = true;
    private boolean removed;

    public CurrentPolyline(Object delegate) {
        this.delegate = delegate;
        if (delegate instanceof Polyline) {
            List<LatLng> initial = ((Polyline) delegate).getPoints();
            if (initial != null) {
                points.addAll(initial);
            }
        }
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> newPoints) {
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        if (delegate instanceof Polyline) {
            ((Polyline) delegate).setPoints(getPoints());
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate instanceof Polyline) {
            ((Polyline) delegate).setVisible(visible);
        }
    }

    /** Takes the line off the map; later calls do nothing. */
    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        if (delegate instanceof Polyline) {
            ((Polyline) delegate).remove();
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
