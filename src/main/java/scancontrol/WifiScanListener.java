package scancontrol;

/** Told when the Wi-Fi scanner's state changes (the platform's Wi-Fi state codes). */
public interface WifiScanListener {
    void onStateChanged(int state);
}
