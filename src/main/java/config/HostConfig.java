package config;

import types.HostMode;

/** Where and how a host connects: the watch's address and the link kind. */
public class HostConfig {
    public String address;
    public HostMode mode = HostMode.SPP;

    public HostConfig() {
    }

    public HostConfig(String address, HostMode mode) {
        this.address = address;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "HostConfig{address=" + address + ", mode=" + mode + '}';
    }
}
