/*
 * Starts the OAD flow for one device as described by the OadSetting given at construction. If the
 * setting is not in OAD mode, it derives a target address from the device address and asks the
 * device to enter OAD. Otherwise it keeps the device address as the target and disconnects the
 * watch. The manager's answer goes to an OadWriteResponse for step 0 or step 1, and
 * OadSearchResponse later scans for targetAddress.
 */
package app.ble.command;

import android.content.Context;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;
import com.evmero.protocol.model.settings.OadSetting;

public final class OadSession {

    public final Context context;
    public final boolean oadMode;
    public final String deviceAddress;
    public final OnFindOadDeviceListener listener;

    /**
     * Set only by startOad and null until then; OadSearchResponse compares found devices against
     * it.
     */
    public String targetAddress;

    public OadSession(Context context, OadSetting oad, OnFindOadDeviceListener listener) {
        this.context = context;
        oadMode = oad.isOadModel();
        deviceAddress = oad.getDeviceAddress();
        this.listener = listener;
    }

    public final void startOad() {
        String target;
        boolean oad = oadMode;
        String address = deviceAddress;
        if (!oad) {
            if (address != null && !address.isEmpty()) {
                StringBuilder prefix;
                int length = address.length();
                int tail = 2;
                // An address shorter than two characters is used unchanged as the target.
                if (length < tail) {
                    target = address;
                } else {
                    // the target address is the device address with its last byte increased by one
                    int splitIndex = length - tail;
                    String prefixStr = address.substring(0, splitIndex);
                    String toIncrease = address.substring(splitIndex, length);
                    prefix = new StringBuilder(prefixStr);
                    try {
                        // The last two characters are read as hex and raised by one: "1F" gives
                        // "20", "0A" gives 11, "b" padded to "0b", and "FF" gives 256, "100", cut
                        // to "00", so the last byte wraps around.
                        int incremented = Integer.valueOf(toIncrease, 16).intValue() + 1;
                        toIncrease = Integer.toHexString(incremented);
                        if (incremented <= 15) {
                            toIncrease = "0" + toIncrease;
                        }
                        if (toIncrease.length() > tail) {
                            toIncrease = toIncrease.substring(1, 3);
                        }
                    } catch (Exception exception) {
                    }
                    prefix.append(toIncrease);
                    target = prefix.toString().toUpperCase();
                }
            } else {
                // A null or empty device address leaves an empty target address.
                target = "";
            }
            targetAddress = target;
            // Step 0 reacts to the answer of the enter-OAD request.
            VPOperateManager.getMangerInstance(context).enterOad(new OadWriteResponse(this, 0));
        } else {
            targetAddress = address;
            // Step 1 reacts to the answer of the disconnect request.
            VPOperateManager.getMangerInstance(context).disconnectWatch(new OadWriteResponse(this, 1));
        }
    }
}
