package app.maplistener;

import com.huawei.hms.maps.bda;

/**
 * 地图单击
 */
public interface MapClickListener {

    /**
     * 地图单击回调方法
     *
     * @param latlng 用户点击的经纬度
     */
    void onMapClick(bda latlng);
}
