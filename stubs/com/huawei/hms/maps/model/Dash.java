// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(0, length);
    }
}
