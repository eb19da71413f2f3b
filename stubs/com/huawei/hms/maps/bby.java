// Stand-in for the Huawei map SDK's internal camera position (absent vendor SDK; minified name):
// the target, zoom, tilt and bearing of the map's camera.
package com.huawei.hms.maps;

public final class bby {
    public final bda target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public bby(bda target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
