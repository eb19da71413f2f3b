/*
 * Groups string key names for device address, firmware and tp upgrade data; interface fields are
 * implicitly public static final.
 */
package com.dravelio.prefs;

public interface UpgradeKeys {
    String deviceAddress = "device_address";
    String firmwareVersion = "firmware_version";
    String firmwareFileUrl = "firmware_file_url";
    String firmwareFileMd5 = "firmware_file_md5";
    String tpFileUrl = "tp_file_url";
    String tpFileMd5 = "tp_file_md5";
    String tpBandOffset = "tp_band_offset";
}
