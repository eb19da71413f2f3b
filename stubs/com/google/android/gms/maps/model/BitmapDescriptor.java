// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import standin.maps.IconCore;

public class BitmapDescriptor extends IconCore {
    protected BitmapDescriptor(Bitmap bitmap, int resourceId) {
        super(bitmap, resourceId);
    }
}
