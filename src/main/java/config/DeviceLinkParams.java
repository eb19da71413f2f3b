package config;

import java.util.UUID;

import types.HostMode;

/**
 * The link of a GeneralHost: the host config plus channel, the largest payload one packet carries
 * (lowered to the negotiated MTU minus the ATT header once the services are found).
 */
public class DeviceLinkParams extends HostConfig {
    public int channel = 20;
    /** For a GATT link: the service to use and its write (tx) and notify (rx) characteristics. */
    public UUID serviceUuid;
    public UUID txUuid;
    public UUID rxUuid;

    public DeviceLinkParams() {
    }

    public DeviceLinkParams(String address, HostMode mode, int channel) {
        super(address, mode);
        this.channel = channel;
    }
}
