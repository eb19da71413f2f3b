package app.ota;

import com.polidea.rxandroidble3.RxBleDeviceServices;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * Gets the update service from the discovered services; the result is null when the device lacks
 * it.
 */
public final class ServiceLookupFunction implements Function
{
    public static final ServiceLookupFunction INSTANCE = new ServiceLookupFunction();

    @Override
    public final Object apply(Object it)
    {
        RxBleDeviceServices it2 = (RxBleDeviceServices) it;
        v4_2.o(it2, "it");
        return it2.getService(OtaBleManager.SERVICE_UUID);
    }
}
