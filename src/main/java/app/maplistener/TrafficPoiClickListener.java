package app.maplistener;

import com.huawei.hms.maps.bdr;

/**
 * 交通POI点击
 */
public interface TrafficPoiClickListener {

	/**
	 * 交通POI点击回调
	 *
	 * @param poi 点击的Poi
	 */
	void onTrafficPoiClick(bdr poi);

}
