package app.maplistener;

/**
 * 摄像头移动取消事件的侦听器接口
 */
public interface CameraMoveCanceledListener {

    /**
     * 摄像头移动取消回调
     */
    void onCameraMoveCanceled();

}
