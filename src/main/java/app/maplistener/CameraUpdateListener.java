package app.maplistener;

import com.huawei.hms.maps.bdz;

/**
 * 地图摄像机修改结果回调
 */
public interface CameraUpdateListener {
    /**
     * 修改结果回调
     *
     * @param value 结果
     */
    void onResult(bdz value);
}
