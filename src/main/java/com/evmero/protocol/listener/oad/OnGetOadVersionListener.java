package com.evmero.protocol.listener.oad;

import com.evmero.protocol.model.OadFileBean;

/** Told the server's firmware version for a device and whether it is newer than the watch's. */
public interface OnGetOadVersionListener {
    void onNetOadInfo(int deviceNumber, String version, String description, boolean isNewer);

    void onNetOadDetailInfo(OadFileBean file, boolean isNewer);
}
