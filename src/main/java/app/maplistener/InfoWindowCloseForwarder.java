package app.maplistener;

import com.huawei.hms.maps.bdf;
import com.huawei.hms.maps.bff;
import com.huawei.hms.maps.bfi;

/**
 * Adapts the map's info-window close callback to an InfoWindowCloseListener by wrapping the window
 * in a bdf.
 */
public final class InfoWindowCloseForwarder implements bff.bab {

	public final InfoWindowCloseListener infoWindowCloseListener;

	public InfoWindowCloseForwarder(InfoWindowCloseListener infoWindowCloseListener) {
		this.infoWindowCloseListener = infoWindowCloseListener;
	}

	@Override
	public void a(bfi infoWindow) {
		// A null listener is allowed; the close event is then dropped.
		if (infoWindowCloseListener != null) {
			infoWindowCloseListener.onInfoWindowClose(new bdf(infoWindow));
		}
	}

}
