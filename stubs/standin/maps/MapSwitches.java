// Shared core of the Google Maps and Huawei Map Kit stand-ins' UiSettings.
package standin.maps;

/** Keeps the switches the code sets; the stand-in map has no controls to show. */
public class MapSwitches {
    boolean zoomControls;
    boolean compass = true;
    boolean myLocationButton = true;
    boolean gestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }
}
