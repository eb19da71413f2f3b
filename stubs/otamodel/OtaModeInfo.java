// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): one update mode the
// device offers (0: the normal mode).
package otamodel;

public class OtaModeInfo {

    public final int mode;

    public OtaModeInfo(int mode) {
        this.mode = mode;
    }
}
