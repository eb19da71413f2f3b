// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): makes the SDK's log
// settings for a log level.
package logsetup;

import otalog.OtaLogSettings;

public class OtaLogSettingsFactory {

    public final OtaLogSettings settings;

    public OtaLogSettingsFactory(int level) {
        this.settings = new OtaLogSettings(level);
    }
}
