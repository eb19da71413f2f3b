// Stand-in for the Huawei map SDK's internal circle (absent vendor SDK; minified name): the
// circle a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bcb {
    public final String id;

    public bcb(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
