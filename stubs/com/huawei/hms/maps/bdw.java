// Stand-in for the Huawei map SDK's internal polyline (absent vendor SDK; minified name): the
// polyline a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bdw {
    public final String id;

    public bdw(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
