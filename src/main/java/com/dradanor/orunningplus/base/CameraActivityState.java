/*
 * Offers one query: whether the camera screen is the foreground activity.
 */
package com.dradanor.orunningplus.base;

public interface CameraActivityState {
    boolean isCameraActivityTop();
}
