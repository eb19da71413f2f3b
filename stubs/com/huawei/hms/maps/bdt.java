// Stand-in for the Huawei map SDK's internal polygon (absent vendor SDK; minified name): the
// polygon a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bdt {
    public final String id;

    public bdt(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
