// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import standin.maps.MapCore;

public final class Polyline implements MapCore.Line {
    private final Runnable onChange;
    private final String id;
    List<LatLng> points;
    float width;
    int color;
    float zIndex;
    boolean visible;
    List<PatternItem> pattern;
    boolean removed;
    private Object tag;

    public Polyline(String id, PolylineOptions options, Runnable onChange) {
        this.id = id;
        this.onChange = onChange;
        this.points = new ArrayList<>(options.points);
        this.width = options.c;
        this.color = options.d;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
        this.pattern = options.l;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        onChange.run();
    }

    public List<PatternItem> getPattern() {
        return pattern;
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
