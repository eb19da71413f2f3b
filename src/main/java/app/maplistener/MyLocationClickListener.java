package app.maplistener;

import com.huawei.hms.maps.bda;

/**
 * 我的位置被点击
 */
public interface MyLocationClickListener {

    /**
     * 我的位置被点击回调
     *
     * @param latlng 点击的位置坐标
     */
    void onMyLocationClick(bda latlng);
}
