package app.maplistener;

import com.huawei.hms.maps.bff;

/**
 * Adapts the my-location button callback to a MyLocationButtonClickListener.
 */
public final class MyLocationButtonForwarder implements bff.bae {

	public final MyLocationButtonClickListener myLocationButtonListener;

	public MyLocationButtonForwarder(MyLocationButtonClickListener myLocationButtonListener) {
		this.myLocationButtonListener = myLocationButtonListener;
	}

	@Override
	public boolean a() {
		if (myLocationButtonListener != null) {
			return myLocationButtonListener.onMyLocationButtonClick();
		}
		// With no listener the click counts as not handled, so default handling still runs.
		return false;
	}

}
