// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import standin.maps.PatternCore;
public class PatternItem extends PatternCore {
    PatternItem(int type, Float length) {
        super(type, length);
    }
}
