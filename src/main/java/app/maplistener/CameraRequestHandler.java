package app.maplistener;

import com.huawei.hms.maps.bdz;

/**
 * Handles a single camera update and reports the result through the callback.
 */
public interface CameraRequestHandler {
    boolean handle(bdz cameraUpdate, ResponseCallback callback);
}
