package app.maplistener;

import android.graphics.Bitmap;

/**
 * 在捕获地图快照时调用侦听器
 */
public interface SnapshotReadyListener {

    /**
     * 地图快照完成后提供的回调
     *
     * @param bitmap Bitmap对象
     */
    void onSnapshotReady(Bitmap bitmap);
}
