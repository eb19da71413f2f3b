// Shared core of the Google Maps and Huawei Map Kit stand-ins' Marker (neither SDK is served by a
// registry here): the marker's state; a change that shows redraws the map.
package standin.maps;

public abstract class MarkerCore<L extends GeoPoint, B extends MapCore.Icon> extends OverlayCore implements MapCore.Pin {
    L position;
    String title;
    String snippet;
    B icon;
    float anchorU;
    float anchorV;
    boolean draggable;
    float rotation;
    float alpha;
    boolean infoWindowShown;

    protected MarkerCore(String id, Runnable onChange, L position, String title, String snippet, B icon, float anchorU, float anchorV,
            boolean draggable, boolean visible, float rotation, float zIndex, float alpha) {
        super(id, onChange, visible, zIndex);
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    public L getPosition() {
        return position;
    }

    public void setPosition(L position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(B icon) {
        this.icon = icon;
        onChange.run();
    }

    public B getIcon() {
        return icon;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        onChange.run();
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChange.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
