// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import standin.maps.MapCore;

public final class BitmapDescriptor implements MapCore.Icon {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image, decoded from the resource when it was given by id; null when none decodes. */
    public Bitmap toBitmap(Context context) {
        if (bitmap != null) {
            return bitmap;
        }
        return resourceId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
