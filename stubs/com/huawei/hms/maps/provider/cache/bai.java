// Stand-in for Huawei's map SDK (not served here), under the minified name the merged callback
// (provider.client.dataversion.a_2) implements: the listener a cache calls when its tile ids were
// reported.
package com.huawei.hms.maps.provider.cache;

public class bai {
    public interface baa {
        void reportTileIds();
    }
}
