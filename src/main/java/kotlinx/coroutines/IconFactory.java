package kotlinx.coroutines;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/** Marker icons for the Google map (BitmapDescriptorFactory under the name the planning screen uses). */
public final class IconFactory {
    private IconFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }
}
