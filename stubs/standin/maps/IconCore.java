// Shared core of the Google Maps and Huawei Map Kit stand-ins' BitmapDescriptor: an image given
// as a bitmap or a resource id.
package standin.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class IconCore implements MapCore.Icon {
    final Bitmap bitmap;
    final int resourceId;

    protected IconCore(Bitmap bitmap, int resourceId) {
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
