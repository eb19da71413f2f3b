// Misfiled obfuscated name that the decompiled code calls: Guava's lenient format, the Maps SDK's
// marker-icon factory (its delegate and fromResource) and Play services' ApiException from a status
// under one name. Only the members the app calls, delegating to the libraries (the Play services
// stand-ins).
package kotlinx.coroutines;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.common.base.Strings;

public final class d0_2 {
    /** The marker-icon factory's delegate, set once by the map renderer. */
    public static Object a;

    private d0_2() {
    }

    /** BitmapDescriptorFactory.fromResource */
    public static BitmapDescriptor e(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }

    /** ApiExceptionUtil.fromStatus */
    public static ApiException f(Status status) {
        return new ApiException(status);
    }

    /** Strings.lenientFormat */
    public static String o(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
