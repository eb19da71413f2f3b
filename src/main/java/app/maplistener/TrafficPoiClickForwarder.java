package app.maplistener;

import com.huawei.hms.maps.bdr;
import com.huawei.hms.maps.bff;

/**
 * Passes traffic POI clicks from the map straight to a TrafficPoiClickListener without wrapping.
 */
public final class TrafficPoiClickForwarder implements bff.bag {

	public final TrafficPoiClickListener trafficPoiClickListener;

	public TrafficPoiClickForwarder(TrafficPoiClickListener trafficPoiClickListener) {
		this.trafficPoiClickListener = trafficPoiClickListener;
	}

	@Override
	public void a(bdr poi) {
		// A null listener is allowed; the traffic POI click is then dropped.
		if (trafficPoiClickListener != null) {
			trafficPoiClickListener.onTrafficPoiClick(poi);
		}
	}

}
