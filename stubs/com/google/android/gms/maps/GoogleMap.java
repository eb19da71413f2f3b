// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// The map keeps what the code adds (markers, polylines, camera) and draws it on its view; the
// markers, polylines and view live in the shared standin.maps.MapCore.
// The one-letter methods are the same calls under the short names the app's code uses.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import standin.maps.MapCanvasView;
import standin.maps.MapCore;

public final class GoogleMap extends MapCore<Marker, Polyline> {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapCanvasView view) {
        super(view);
    }

    @Override
    protected void click(double latitude, double longitude) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(latitude, longitude));
        }
    }

    public Marker a(MarkerOptions options) {
        return addMarker(options);
    }

    public Polyline b(PolylineOptions options) {
        return addPolyline(options);
    }

    public void c(CameraUpdate update) {
        moveCamera(update);
    }

    public void d() {
        clear();
    }

    public CameraPosition e() {
        return getCameraPosition();
    }

    public void f(CameraUpdate update) {
        animateCamera(update);
    }

    public void g(OnCameraMoveListener listener) {
        setOnCameraMoveListener(listener);
    }

    public void h(int type) {
        setMapType(type);
    }

    public void i(boolean enabled) {
        setTrafficEnabled(enabled);
    }

    public void j(OnCameraIdleListener listener) {
        setOnCameraIdleListener(listener);
    }

    public Marker addMarker(MarkerOptions options) {
        return added(markers, new Marker("m" + nextId++, options, this::changed));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return added(polylines, new Polyline("pl" + nextId++, options, this::changed));
    }

    public Projection getProjection() {
        return new Projection(view);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(3);
        }
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        changed();
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void snapshot(SnapshotReadyCallback callback) {
        callback.onSnapshotReady(view.drawToBitmap());
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
