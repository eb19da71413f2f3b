package app.maplistener;

/**
 * 摄像机空闲事件的侦听器接口
 */
public interface CameraIdleListener {

    /**
     * 摄像机闲置回调
     */
    void onCameraIdle();

}
