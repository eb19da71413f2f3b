package app.maplistener;

import android.location.Location;

/**
 * 定位修改
 */
public interface MyLocationChangeListener {

    /**
     * 定位修改回调
     *
     * @param location 当前位置
     */
    void onMyLocationChange(Location location);
}
