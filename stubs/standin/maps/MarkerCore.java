// Shared core of the Google Maps and Huawei Map Kit stand-ins' Marker (neither SDK is served by a
// registry here): the marker's state; a change that shows redraws the map.
package standin.maps;

public abstract class MarkerCore<L extends GeoPoint, B extends MapCore.Icon> implements MapCore.Pin {
    private final Runnable onChange;
    private final String id;
    L position;
    String title;
    String snippet;
    B icon;
    float anchorU;
    float anchorV;
    boolean draggable;
    boolean visible;
    float rotation;
    float zIndex;
    float alpha;
    boolean infoWindowShown;
    boolean removed;
    private Object tag;

    protected MarkerCore(String id, Runnable onChange, L position, String title, String snippet, B icon, float anchorU, float anchorV,
            boolean draggable, boolean visible, float rotation, float zIndex, float alpha) {
        this.id = id;
        this.onChange = onChange;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.rotation = rotation;
        this.zIndex = zIndex;
        this.alpha = alpha;
    }

    public String getId() {
        return id;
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChange.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }

    public boolean isRemoved() {
        return removed;
    }
}
