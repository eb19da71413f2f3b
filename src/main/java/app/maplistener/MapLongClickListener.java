package app.maplistener;

import com.huawei.hms.maps.bda;

/**
 * 地图长按
 */
public interface MapLongClickListener {

    /**
     * 地图长时间单击回调方法
     *
     * @param latlng 用户点击的经纬度
     */
	void onMapLongClick(bda latlng);

}
