/*
 * Callback for a firmware upgrade: progress as a fraction of bytes sent, and device state codes.
 */
package app.bluetooth3;

public interface OtaListener {
    void onProgress(double progress);

    void onUpgradeState(int result);
}
