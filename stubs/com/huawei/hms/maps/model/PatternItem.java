// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

public class PatternItem {
    public final int type;
    public final Float length;

    PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
