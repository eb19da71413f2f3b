package app.bluetooth.model;

import java.util.Arrays;

/**
 * The watch's reply about the current study (learning) device: its type byte, its MAC address
 * (6 bytes as sent) and its name.
 */
public final class StudyPreferenceHolder {
    public byte type;
    public String name;
    public byte[] mac;

    public void setType(byte type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "StudyPreferenceHolder{type=" + type + ", name=" + name + ", mac=" + Arrays.toString(mac) + '}';
    }
}
