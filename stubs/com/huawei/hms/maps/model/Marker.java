// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import standin.maps.MapCore;

public final class Marker implements MapCore.Pin {
    private final Runnable onChange;
    private final String id;
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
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

    public Marker(String id, MarkerOptions options, Runnable onChange) {
        this.id = id;
        this.onChange = onChange;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.e;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.draggable = options.h;
        this.visible = options.visible;
        this.rotation = options.rotation;
        this.zIndex = options.zIndex;
        this.alpha = options.alpha;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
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

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public BitmapDescriptor getIcon() {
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
