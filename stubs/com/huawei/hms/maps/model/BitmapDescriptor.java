// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;
import standin.maps.IconCore;

public final class BitmapDescriptor extends IconCore {
    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        super(bitmap, resourceId);
    }
}
