// Part of the lite-OTA SDK stand-in (the vendor's firmware-update engine for board type 100 is served by
// no registry): the listener LiteOTA reports a run to.
package ota;

public interface LiteOtaListener {
    /** percent of the image sent, 0-100. */
    void onProgress(int percent);

    void onSuccess();

    void onFailed(int code, String message);
}
