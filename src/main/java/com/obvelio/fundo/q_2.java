// Misfiled obfuscated name that the decompiled code calls: the accessor of the shared FunDo link
// manager (FundoBluetoothManager's companion) and of its frame builder. Only the members the app
// calls whose types the callers show.
package com.obvelio.fundo;

import app.bluetooth3.BluetoothCommandBuilder;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;

public final class q_2 {
    /** The instance that stands for FcDfuException's companion (FcDfuException.d). */
    public static final q_2 COMPANION = new q_2();

    private q_2() {
    }

    /** The value of a FunDo entry built by IxbeBexViewHelper.createFundoEntry; 0 for COMPANION. */
    public int value;

    public q_2(int value) {
        this.value = value;
    }

    /**
     * A sending-stage (type 2) firmware update failure: defaultsMask bit 0 replaces the code by
     * Integer.MAX_VALUE, bit 2 drops the cause.
     */
    public static com.pritezo.melritec.sdk.exception.FcDfuException r(int code, Throwable cause, int defaultsMask) {
        int errorCode = (defaultsMask & 1) != 0 ? Integer.MAX_VALUE : code;
        Throwable errorCause = (defaultsMask & 4) != 0 ? null : cause;
        return new com.pritezo.melritec.sdk.exception.FcDfuException(2, errorCode, null, errorCause);
    }

    /**
     * A DFU-process (type 5) failure without a cause, as DeviceManager.dfuExceptionCategory5:
     * defaultsMask bit 0 replaces the code by Integer.MAX_VALUE.
     */
    public static com.pritezo.melritec.sdk.exception.FcDfuException l0(int code, int defaultsMask) {
        int errorCode = (defaultsMask & 1) != 0 ? Integer.MAX_VALUE : code;
        return new com.pritezo.melritec.sdk.exception.FcDfuException(5, errorCode, null, null);
    }

    /** r() as the companion's createException(companion, code, cause, defaultsMask) is called. */
    public static com.pritezo.melritec.sdk.exception.FcDfuException createException(q_2 companion, int code, Throwable cause, int defaultsMask) {
        return r(code, cause, defaultsMask);
    }

    /** The FunDo frame builder, BluetoothCommandBuilder.getInstance() */
    public static BluetoothCommandBuilder u() {
        return BluetoothCommandBuilder.getInstance();
    }

    /** The build's look switches (assets/appCustom.properties) as the screens read them. */
    public static FunDoCustomConfig z() {
        return FunDoCustomConfig.INSTANCE;
    }

    /** The Google Drive backup manager, DriveBackupManager.lazyInstance's value */
    public static com.dradanor.orunningplus.function.googleDrive.DriveBackupManager w() {
        return com.dradanor.orunningplus.function.googleDrive.DriveBackupManager.lazyInstance.getValue();
    }

    /** The watch SDK's file downloader (AGPS and OTA files), OtaDownDsp.getInstance() */
    public static com.zhapp.ble.utils.OtaDownDsp A() {
        return com.zhapp.ble.utils.OtaDownDsp.getInstance();
    }

    /** The shared CRP manager (BleConnectionManager), CrpManager.getInstance() */
    public static com.dradanor.orunningplus.manager.CrpManager x() {
        return com.dradanor.orunningplus.manager.CrpManager.getInstance();
    }

    /** The worker of the FunDo answer parsers (WatchProtocolHandler), NamedTaskRunner.INSTANCE */
    public static NamedTaskRunner C() {
        return NamedTaskRunner.INSTANCE;
    }

    /** FundoBluetoothManager.getInstance() */
    public static FundoBluetoothManager y() {
        return FundoBluetoothManager.getInstance();
    }
}
