package app.maplistener;

import com.huawei.hms.maps.bff;
import com.huawei.hms.maps.internal.IOnMapLoadedCallback;
import com.huawei.hms.maps.provider.client.dataversion.a_2;
import com.huawei.hms.maps.provider.inhuawei.IHuaweiMapDelegate;

/**
 * Forwards the map-loaded event into the delegate through the host handle.
 */
public final class MapLoadedForwarder implements bff.bad {

	public final MapHostHandle mapHostHandle;

	public MapLoadedForwarder(MapHostHandle mapHostHandle) {
		this.mapHostHandle = mapHostHandle;
	}

	@Override
	public void a() {
		if (mapHostHandle != null) {
			// The handle must be an a_2 at runtime, or this cast throws ClassCastException.
			a_2 loadedCallbackHolder = (a_2) mapHostHandle;
			// Its d field must be an IHuaweiMapDelegate and its c field an IOnMapLoadedCallback,
			// or the casts fail.
			IHuaweiMapDelegate.b((IHuaweiMapDelegate) loadedCallbackHolder.d,
					(IOnMapLoadedCallback) loadedCallbackHolder.c);
		}
	}

}
