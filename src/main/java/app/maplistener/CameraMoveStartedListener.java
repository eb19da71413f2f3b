package app.maplistener;

/**
 * 摄像机移动事件的开始的侦听器接口
 */
public interface CameraMoveStartedListener {

    /**
     * 指示摄像头移动开始
     *
     * @param reason 照相机移动的起点
     */
    void onCameraMoveStarted(int reason);

}
