package app.maplistener;

import com.huawei.hms.maps.bdr;
import com.huawei.hms.maps.bff;

/**
 * Passes POI clicks from the map straight to a PoiClickListener without wrapping.
 */
public final class PoiClickForwarder implements bff.baf {

	public final PoiClickListener poiClickListener;

	public PoiClickForwarder(PoiClickListener poiClickListener) {
		this.poiClickListener = poiClickListener;
	}

	@Override
	public void a(bdr poi) {
		// A null listener is allowed; the click is then dropped.
		if (poiClickListener != null) {
			poiClickListener.onPoiClick(poi);
		}
	}

}
