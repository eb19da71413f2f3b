// Shared core of the Google Maps and Huawei Map Kit stand-ins' Polyline (neither SDK is served by a
// registry here): the line's state; a change that shows redraws the map.
package standin.maps;

import java.util.ArrayList;
import java.util.List;

public abstract class PolylineCore<L extends GeoPoint, I extends PatternCore> extends OverlayCore implements MapCore.Line {
    List<L> points;
    float width;
    int color;
    List<I> pattern;

    protected PolylineCore(String id, Runnable onChange, List<L> points, float width, int color, float zIndex, boolean visible, List<I> pattern) {
        super(id, onChange, visible, zIndex);
        this.points = new ArrayList<>(points);
        this.width = width;
        this.color = color;
        this.pattern = pattern;
    }

    public List<L> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<L> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        onChange.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        onChange.run();
    }

    public void setPattern(List<I> pattern) {
        this.pattern = pattern;
        onChange.run();
    }

    public List<I> getPattern() {
        return pattern;
    }
}
