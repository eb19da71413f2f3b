package com.evmero.protocol.listener.oad;

import com.evmero.protocol.model.OadFileBean;

/**
 * Told the result of a firmware (OAD) update check. Failure codes: 13 the server answer was
 * incomplete, 14 no newer version, 15 the downloaded file is absent, 16 its MD5 differs.
 */
public interface OnUpdateCheckListener {
    /** The newest version the server offers for this device number, with its description. */
    void onNetVersionInfo(int deviceNumber, String version, String description);

    /** A newer firmware exists and is not downloaded automatically: its details. */
    void onRemoteOadFileGet(OadFileBean file);

    /** The firmware is ready: its download URL, or the verified local file path. */
    void onCheckSuccess(String location);

    void onCheckFail(int code);
}
