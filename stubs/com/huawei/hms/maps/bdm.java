// Stand-in for the Huawei map SDK's internal navigation line (absent vendor SDK; minified name): the
// navigation line a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bdm {
    public final String id;

    public bdm(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
