// Stand-in for the Huawei map SDK's internal lane guide (absent vendor SDK; minified name): the
// lane guide a click callback is about, named by its id on the map.
package com.huawei.hms.maps;

public final class bcz {
    public final String id;

    public bcz(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
