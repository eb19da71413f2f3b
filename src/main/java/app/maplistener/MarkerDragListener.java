package app.maplistener;

import com.huawei.hms.maps.bdf;

/**
 * Receives the start, each move and the end of a marker drag, in that order.
 */
public interface MarkerDragListener {

	/**
	 * 标记开始拖拽回调
	 *
	 * @param marker 标记
	 */
	void onMarkerDragStart(bdf marker);

	/**
	 * 标记拖动回调
	 *
	 * @param marker 标记
	 */
	void onMarkerDrag(bdf marker);

	/**
	 * 标记拖动完毕回调
	 *
	 * @param marker 标记
	 */
	void onMarkerDragEnd(bdf marker);
}
