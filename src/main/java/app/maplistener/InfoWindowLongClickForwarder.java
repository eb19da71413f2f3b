package app.maplistener;

import com.huawei.hms.maps.bdf;
import com.huawei.hms.maps.bff;
import com.huawei.hms.maps.bfi;

/**
 * Adapts the map's info-window long-press callback to an InfoWindowLongClickListener by wrapping
 * the window in a bdf.
 */
public final class InfoWindowLongClickForwarder implements bff.bac {

	public final InfoWindowLongClickListener infoWindowLongClickListener;

	public InfoWindowLongClickForwarder(InfoWindowLongClickListener infoWindowLongClickListener) {
		this.infoWindowLongClickListener = infoWindowLongClickListener;
	}

	@Override
	public void a(bfi infoWindow) {
		// A null listener is allowed; the long press is then dropped.
		if (infoWindowLongClickListener != null) {
			infoWindowLongClickListener.onInfoWindowLongClick(new bdf(infoWindow));
		}
	}

}
