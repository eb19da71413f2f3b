// Stand-in for the Huawei map SDK's internal custom point of interest (absent vendor SDK; minified name): the
// custom point of interest a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bcj {
    public final String id;

    public bcj(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
