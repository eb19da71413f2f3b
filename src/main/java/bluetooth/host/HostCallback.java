/*
 * Callbacks through which a host reports connection, readiness, start, errors by code and
 * disconnection.
 */
package bluetooth.host;

/**
 * Host输入输出回调接口
 */
public interface HostCallback {

    void onConnect();

    void onReady();

    void onError(int err);

    void onStart();

    void onDisconnect();
}
