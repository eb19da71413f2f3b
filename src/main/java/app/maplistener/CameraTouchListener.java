package app.maplistener;

/**
 * 摄像机触摸屏幕的开始事件的侦听器接口
 */
public interface CameraTouchListener {

    /**
     * 摄像机触摸屏幕时回调
     */
    void onCameraTouch();
}
