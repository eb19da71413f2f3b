package mode;

import java.util.ArrayList;

import ota.OtaMode;

/** The DFU work modes the connected watch supports (empty until the watch has told them). */
public final class ModeSupport {
    public final ArrayList<OtaMode> supportedModes = new ArrayList<>();

    public boolean supports(int value) {
        for (OtaMode mode : supportedModes) {
            if (mode.value == value) {
                return true;
            }
        }
        return false;
    }
}
