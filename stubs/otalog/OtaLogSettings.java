// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the SDK's log settings.
package otalog;

public class OtaLogSettings {

    public boolean logEnabled;
    public boolean printLog;
    public String tag = "OTA";
    public int level;

    public OtaLogSettings(int level) {
        this.level = level;
    }
}
