// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(2, length);
    }
}
