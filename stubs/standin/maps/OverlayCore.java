// Shared core of the Google Maps and Huawei Map Kit stand-ins' markers and lines (neither SDK is served
// by a registry here): what every overlay on the map has; a change that shows redraws the map.
package standin.maps;

public abstract class OverlayCore {
    protected final Runnable onChange;
    private final String id;
    boolean visible;
    float zIndex;
    boolean removed;
    private Object tag;

    protected OverlayCore(String id, Runnable onChange, boolean visible, float zIndex) {
        this.id = id;
        this.onChange = onChange;
        this.visible = visible;
        this.zIndex = zIndex;
    }

    public String getId() {
        return id;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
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
