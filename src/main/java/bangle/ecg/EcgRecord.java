/*
 * Serializable data holder pairing ECG string fields with a time, a user id and a device MAC and
 * name.
 */
package bangle.ecg;

import java.io.Serializable;

public final class EcgRecord implements Serializable {
    public String ecgOriginal;
    public String aiData;
    public long time;
    public String userId;
    public String bangleMac;
    public String bangleName;
}
