package app.maplistener;

import com.huawei.hms.maps.bdf;

/**
 * Listener for marker taps; the return value decides whether the event keeps propagating.
 */
public interface MarkerClickListener {
	/**
	 * 标记点击回调
	 *
	 * @param marker Marker
	 * @return True 处理了事件，不传递这个事件 False 未处理事件，继续传递事件
	 */
	boolean onMarkerClick(bdf marker);
}
