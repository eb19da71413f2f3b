/*
 * Each instance holds one ParcelUuid wrapping TransportConnParams.RTK_VENDOR_SPP_UUID, created at
 * construction.
 */
package bluetooth3;

import android.os.ParcelUuid;

import com.realsil.sdk.bbpro.core.transportlayer.TransportConnParams;

public final class SppUuidHolder {
    public final ParcelUuid sppUuid = new ParcelUuid(TransportConnParams.RTK_VENDOR_SPP_UUID);
}
