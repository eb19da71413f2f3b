package app.maplistener;

/**
 * 摄像头移动事件的侦听器接口
 */
public interface CameraMoveListener {

    /**
     * 摄像头移动回调
     */
    void onCameraMove();

}
