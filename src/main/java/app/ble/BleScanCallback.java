/*
 * Routes scan callbacks to one of two owners chosen by kind: 0 casts the target to
 * ClockFacePresenter, and any other value casts it to ScanSession. B only logs the reported state,
 * and only when the owner's verbose flag is set. A drops results once the owner has stopped
 * scanning. Otherwise the presenter receives each result, while the session watches for one device
 * address and, on a match, ends its scan and wakes threads waiting on its lock.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;


import il.ScanHandler;
import app.support.AppUtils;
import qk.ScanListener;
import qk.ScanResultInfo;
import app.util4.ThemeLog;
import tl.ScanSession;
import app.handler.AddressFormatter;

public final class BleScanCallback extends t4_2 {
    /**
     * Picks the owner type for every cast below, so it must agree with the runtime class of target
     * or the casts throw ClassCastException.
     */
    public int kind;
    public final ScanHandler target;

    public BleScanCallback(ScanHandler target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Shorthand for kind 0, so callbacks reach the presenter branches.
     */
    public BleScanCallback(ClockFacePresenter clockFacePresenter) {
        this(clockFacePresenter, 0);
    }

    @Override
    public final void B(int i) {
        switch (this.kind) {
            case 0:
                if (((ClockFacePresenter) this.target).verboseEnabled) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("state= ");
                    sb.append(i);
                    ThemeLog.logVerboseDefault(sb.toString());
                    return;
                }
                return;
            default:
                if (((ScanSession) this.target).verboseEnabled) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("state= ");
                    sb2.append(i);
                    ThemeLog.logVerboseDefault(sb2.toString());
                    return;
                }
                return;
        }
    }

    @Override
    public final void A(ScanResultInfo scanResultInfo) {
        switch (this.kind) {
            case 0:
                // Checked first so that results delivered after the scan stopped are dropped
                // instead of handled.
                if (!((ClockFacePresenter) this.target).isScanning) {
                    if (((ClockFacePresenter) this.target).debugEnabled) {
                        ThemeLog.logDebug("is already stop the scan, do nothing");
                    }
                    return;
                }
                ((ClockFacePresenter) this.target).handleScanResult(scanResultInfo);
                return;
            default:
                if (!((ScanSession) this.target).isScanning) {
                    if (((ScanSession) this.target).debugEnabled) {
                        ThemeLog.logDebug("is already stop the scan, do nothing");
                    }
                    return;
                }
                ScanSession scanSession = (ScanSession) this.target;
                BluetoothDevice bluetoothDevice = scanResultInfo.device;
                // Results count only in this one process state; in any other state the value is
                // logged and the result is ignored.
                if (scanSession.processState != 515) {
                    AppUtils.logIntValue(new StringBuilder("ignore process state: "), scanSession.processState);
                } else {
                    String setDeviceToScan = scanSession.targetAddress;
                    // A null target address never matches, so scanning goes on until one is set;
                    // the comparison is exact string equality, case included.
                    boolean equals = setDeviceToScan != null && setDeviceToScan.equals(bluetoothDevice.getAddress());
                    if (equals) {
                        scanSession.deviceName = scanResultInfo.name;
                        scanSession.deviceAddress = bluetoothDevice.getAddress();
                        if (scanSession.debugEnabled) {
                            StringBuilder sb2 = new StringBuilder("find target device: name=");
                            sb2.append(scanSession.deviceName);
                            sb2.append(" addr=");
                            sb2.append(AddressFormatter.format(scanSession.deviceAddress));
                            ThemeLog.logDebug(sb2.toString());
                        }
                        // Cleared before stopScan so that any result arriving while the scan stops
                        // hits the guard at the top and returns.
                        scanSession.isScanning = false;
                        ScanListener scanListener = scanSession.scanListener;
                        if (scanListener != null) {
                            scanListener.stopScan();
                        }
                        // The flag is set and notifyAll called while scanLock is held, so a thread
                        // waiting on that monitor sees targetFound true when it wakes.
                        synchronized (scanSession.scanLock) {
                            scanSession.targetFound = true;
                            scanSession.scanLock.notifyAll();
                        }
                    }
                }
                return;
        }
    }
}
