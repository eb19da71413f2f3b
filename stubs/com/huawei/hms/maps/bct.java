// Stand-in for the Huawei map SDK's internal ground overlay (absent vendor SDK; minified name): the
// ground overlay a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bct {
    public final String id;

    public bct(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
