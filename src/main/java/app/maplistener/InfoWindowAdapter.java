package app.maplistener;

import android.view.View;

import com.huawei.hms.maps.bdf;

/**
 * Supplies either a whole custom info window or only its contents for a marker.
 */
public interface InfoWindowAdapter {
	/**
	 * 为指定的标记提供自定义信息窗口
	 * @param marker 标记
	 * @return 标记A视图
	 */
	View getInfoWindow(bdf marker);

	/**
	 * 提供信息窗口内容
	 * @param marker 标记
	 * @return 信息窗口
	 */
	View getInfoContents(bdf marker);
}
