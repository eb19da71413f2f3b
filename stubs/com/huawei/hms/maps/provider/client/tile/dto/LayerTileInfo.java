// Stand-in for Huawei's map SDK (not served here): one layer tile shown: the layer id and the tile's x, y and zoom.
package com.huawei.hms.maps.provider.client.tile.dto;

public class LayerTileInfo {
    private String layerId;
    private int x;
    private int y;
    private int zoom;

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
