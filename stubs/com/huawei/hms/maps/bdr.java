// Stand-in for the Huawei map SDK's internal point of interest (absent vendor SDK; minified name):
// a place on the map with its id, name and position.
package com.huawei.hms.maps;

public final class bdr {
    public final String placeId;
    public final String name;
    public final bda latLng;

    public bdr(String placeId, String name, bda latLng) {
        this.placeId = placeId;
        this.name = name;
        this.latLng = latLng;
    }
}
