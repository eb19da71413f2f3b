// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
        super(1, null);
    }
}
