/*
 * Looks up the OTA service by SERVICE_UUID in the discovered services, as a shared stateless
 * RxJava function. It returns whatever getService gives and adds no checks of its own.
 */
package app.ota;

import com.polidea.rxandroidble3.RxBleDeviceServices;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLookupFunction implements Function
{
    public static final ServiceLookupFunction INSTANCE = new ServiceLookupFunction();

    @Override
    public final Object apply(Object it)
    {
        RxBleDeviceServices it2 = (RxBleDeviceServices) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.getService(OtaBleManager.SERVICE_UUID);
    }
}
