// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): how the update client
// connects to a device (address, the OTA service and characteristic, retries and transport options).
package otaclient;

import java.util.UUID;

public class ConnectParams {

    public final String address;
    public final boolean reconnect;
    public final String name;
    public final boolean hid;
    public final int retryCount;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID controlUuid;
    public final int transport;
    public final boolean refreshCache;
    public final int mtuMode;
    public final boolean fastMode;
    public final Object extra;
    public final int flags;

    public ConnectParams(String address, boolean reconnect, String name, boolean hid, int retryCount, UUID serviceUuid,
                         UUID characteristicUuid, UUID controlUuid, int transport, boolean refreshCache, int mtuMode,
                         boolean fastMode, Object extra, int flags) {
        this.address = address;
        this.reconnect = reconnect;
        this.name = name;
        this.hid = hid;
        this.retryCount = retryCount;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.controlUuid = controlUuid;
        this.transport = transport;
        this.refreshCache = refreshCache;
        this.mtuMode = mtuMode;
        this.fastMode = fastMode;
        this.extra = extra;
        this.flags = flags;
    }
}
