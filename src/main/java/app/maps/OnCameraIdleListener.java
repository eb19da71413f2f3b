/*
 * No-argument callback; setOnCameraIdleListener wraps it in ProxyState before sending.
 */
package app.maps;

public interface OnCameraIdleListener {
    void onCameraIdle();
}
