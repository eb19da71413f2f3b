package ota;

/** What the watch reported about its firmware update support: the DFU protocol type it speaks. */
public final class DeviceOtaInfo {
    public final int protocol;

    public DeviceOtaInfo(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return "DeviceOtaInfo(protocol=" + protocol + ")";
    }
}
