// Stand-in for the Google Maps SDK's BitmapDescriptor made from an object wrapper (Play services,
// not served), under the name the app's minified code uses: the image that a wrapper handed over
// in a parcel (a cap's or marker's bitmap) stands for.
package parcel.dispatch;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

import fragment.WrappedView;

import wrapping.ObjectWrapper;

public final class MarkerIcon extends BitmapDescriptor {
    private final WrappedView wrapper;

    public MarkerIcon(WrappedView wrapper) {
        super(bitmapOf(wrapper), 0);
        this.wrapper = wrapper;
    }

    public WrappedView getWrapper() {
        return wrapper;
    }

    private static Bitmap bitmapOf(WrappedView wrapper) {
        if (wrapper == null || !(wrapper.asBinder() instanceof ObjectWrapper)) {
            return null;
        }
        Object wrapped = ObjectWrapper.unwrap(wrapper);
        return wrapped instanceof Bitmap ? (Bitmap) wrapped : null;
    }
}
