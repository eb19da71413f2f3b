package com.evmero.protocol;

import com.evmero.protocol.listener.base.IListener;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.UUID;

/**
 * Base of the watch's command handlers. Each operation is a no-op here that a handler overrides to
 * build its frame; send writes a frame to the watch's command characteristic, and a(byte[],
 * IListener) hands a reply frame to the handler. mode selects the behaviour of handlers that serve
 * several commands.
 */
public class a_2 {

    /**
     * Service and characteristics of the command channel. The vendor's values are not in the
     * tree; these name the ones the stand-in watch offers.
     */
    public static final UUID SERVICE_UUID = UUID.nameUUIDFromBytes("evmero.command.service".getBytes());
    public static final UUID WRITE_UUID = UUID.nameUUIDFromBytes("evmero.command.write".getBytes());
    public static final UUID NOTIFY_UUID = UUID.nameUUIDFromBytes("evmero.command.notify".getBytes());

    public int mode;

    /** The app context the handlers read preferences with; a and context are the two names they use. */
    public android.content.Context context = VPOperateManager.mContext;
    public android.content.Context a = VPOperateManager.mContext;

    /** Writes one frame to the watch at mac. */
    public void send(byte[] value, BluetoothClient client, String mac, BleWriteResponse response) {
        if (client != null) {
            client.write(mac, SERVICE_UUID, WRITE_UUID, value, response);
        }
    }

    /** A reply frame for this handler, with the listener its caller registered. */
    public void a(byte[] value, IListener listener) {
        handler(value);
    }

    /** A reply frame for this handler. */
    public void handler(byte[] value) {
    }

    public void D(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    /** Starts a multi-lead ECG measurement (EcgMultiLeadDetector builds the frame). */
    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, boolean p4, com.evmero.protocol.multi_lead.listener.IECGMultiLeadDetectListener p5) {
    }

    /** Stops a multi-lead ECG measurement (EcgMultiLeadDetector builds the frame). */
    public void c0(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void E(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void I(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void Q(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void U(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.AllSetSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.CheckWearSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.DeviceTimeSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.EUIFromType p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.listener.data.IBodyComponentDetectListener p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.LowPowerSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.MagneticTherapy p3, int p4, com.evmero.protocol.listener.data.IMagneticTherapyListener p5) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.MagneticTherapyType p3, com.evmero.protocol.listener.data.IMagneticTherapyListener p4) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, byte[] p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3, com.evmero.protocol.model.enums.EUIFromType p4) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3, long p4) {
    }

    public void a(com.evmero.protocol.model.datas.Contact p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void a(com.evmero.protocol.model.datas.Contact p0, com.evmero.protocol.model.datas.Contact p1, com.inuker.bluetooth.library.BluetoothClient p2, String p3, com.inuker.bluetooth.library.connect.response.BleWriteResponse p4) {
    }

    public void a(com.evmero.protocol.model.enums.EHealthAlarmType p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3, com.evmero.protocol.listener.data.IHealthAlarmIntervalListener p4) {
    }

    public void a(com.evmero.protocol.model.datas.HealthAlarmInterval p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3, com.evmero.protocol.listener.data.IHealthAlarmIntervalListener p4) {
    }

    public void a(java.util.List p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void a(boolean p0, com.evmero.protocol.model.datas.Contact p1, com.inuker.bluetooth.library.BluetoothClient p2, String p3, com.inuker.bluetooth.library.connect.response.BleWriteResponse p4) {
    }

    public void a(int p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void b(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3) {
    }

    public void b(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, byte[] p3) {
    }

    public void b(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3) {
    }

    public void b(com.evmero.protocol.model.datas.Contact p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void b0(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void c(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void c(java.util.List p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void c(int p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void e(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3) {
    }

    public void l(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void v(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void y(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    /** Writes one frame to the watch at mac (the handlers' second name for send). */
    public void a(byte[] value, BluetoothClient client, String mac, BleWriteResponse response) {
        send(value, client, mac, response);
    }

    /** Writes a data block to the watch in frames of 20 bytes. */
    public void b(byte[] value, BluetoothClient client, String mac, BleWriteResponse response) {
        if (value == null) {
            return;
        }
        if (value.length <= 20) {
            send(value, client, mac, response);
            return;
        }
        for (int offset = 0; offset < value.length; offset += 20) {
            byte[] frame = java.util.Arrays.copyOfRange(value, offset, Math.min(value.length, offset + 20));
            send(frame, client, mac, response);
        }
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UICustomSetData p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataG15Img p3) {
    }

    public void b(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataG15Img p3) {
    }

    public void c(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataG15Img p3) {
    }

    public void d(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataG15Img p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataServer p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataCustom p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.UIDataAGPS p3, int p4) {
    }

    public void r(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void b(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.listener.data.IECGDetectListener p4, boolean p5) {
    }

    public void d(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.listener.data.IECGDetectListener p4, boolean p5) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.HeartWaringSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.TimeData p3, com.evmero.protocol.model.enums.EEcgDataType p4, com.evmero.protocol.listener.data.IECGReadIdListener p5) {
    }

    public void a(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int[] p3, boolean p4, com.evmero.protocol.listener.data.IECGReadDataListener p5) {
    }

    public void e(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3) {
    }
}
