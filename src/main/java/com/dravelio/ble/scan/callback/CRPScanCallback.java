/*
 * Gets each device as the scan finds it, then the full list when scanning ends.
 */
package com.dravelio.ble.scan.callback;

import com.dravelio.ble.scan.bean.CRPScanDevice;

import java.util.List;

public interface CRPScanCallback {
  void onScanning(CRPScanDevice crpScanDevice);

  void onScanComplete(List<CRPScanDevice> crpScanDevices);
}
