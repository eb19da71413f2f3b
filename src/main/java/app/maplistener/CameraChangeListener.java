package app.maplistener;

import com.huawei.hms.maps.bby;

/**
 * 摄像头更改事件的侦听器接口
 */
public interface CameraChangeListener {

    /**
     * 摄像头更改回调
     *
     * @param cameraposition 地图摄像机位置
     */
    void onCameraChange(bby cameraposition);

}
