package app.maplistener;

import com.huawei.hms.maps.bdf;
import com.huawei.hms.maps.bff;
import com.huawei.hms.maps.bfi;

/**
 * Adapts the map's info-window click callback to an InfoWindowClickListener by wrapping the window
 * in a bdf.
 */
public final class InfoWindowClickForwarder implements bff.baa {

	public final InfoWindowClickListener infoWindowClickListener;

	public InfoWindowClickForwarder(InfoWindowClickListener infoWindowClickListener) {
		this.infoWindowClickListener = infoWindowClickListener;
	}

	@Override
	public void a(bfi infoWindow) {
		// A null listener is allowed; the click is then dropped.
		if (infoWindowClickListener != null) {
			infoWindowClickListener.onInfoWindowClick(new bdf(infoWindow));
		}
	}

}
