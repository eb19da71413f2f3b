package config;

import types.HostMode;

/**
 * The link of a GeneralHost: the host config plus channel, the largest payload one packet carries
 * (lowered to the negotiated MTU minus the ATT header once the services are found).
 */
public class DeviceLinkParams extends HostConfig {
    public int channel = 20;

    public DeviceLinkParams() {
    }

    public DeviceLinkParams(String address, HostMode mode, int channel) {
        super(address, mode);
        this.channel = channel;
    }
}
