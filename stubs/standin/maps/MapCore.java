// Shared core of the Google Maps and Huawei Map Kit stand-ins' map (neither SDK is served by a
// registry here): it keeps the markers and polylines the code adds and redraws its view on change.
package standin.maps;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public abstract class MapCore<M extends MapCore.Pin, P extends MapCore.Line> {
    public interface Icon {
        Bitmap toBitmap(Context context);
    }

    public interface Pin {
        boolean isVisible();

        GeoPoint getPosition();

        Icon getIcon();

        void remove();

        boolean isRemoved();
    }

    public interface Line {
        boolean isVisible();

        List<? extends GeoPoint> getPoints();

        int getColor();

        float getWidth();

        List<? extends PatternCore> getPattern();

        void remove();

        boolean isRemoved();
    }

    protected final List<M> markers = new ArrayList<>();
    protected final List<P> polylines = new ArrayList<>();
    protected final MapCanvasView view;
    protected int mapType = 1;
    protected boolean trafficEnabled;
    protected boolean myLocationEnabled;
    protected int nextId;

    protected MapCore(MapCanvasView view) {
        this.view = view;
        view.map = this;
    }

    /** Where the camera stands now. */
    public abstract CameraCore<?> getCameraPosition();

    GeoPoint target() {
        return getCameraPosition().target;
    }

    float zoom() {
        return getCameraPosition().zoom;
    }

    /** Hands a tap at these coordinates to the map's click listener, if one is set. */
    protected abstract void click(double latitude, double longitude);

    protected <T> T added(List<T> list, T item) {
        list.add(item);
        changed();
        return item;
    }

    public void clear() {
        for (M marker : new java.util.ArrayList<>(markers)) {
            marker.remove();
        }
        for (P polyline : new java.util.ArrayList<>(polylines)) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
        changed();
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The markers and polylines on the map now, for a run to read. */
    public List<M> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<P> getPolylines() {
        return new ArrayList<>(polylines);
    }

    protected void changed() {
        markers.removeIf(Pin::isRemoved);
        polylines.removeIf(Line::isRemoved);
        view.invalidate();
    }
}
