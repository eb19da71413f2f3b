/*
 * Requests step data from the device and decodes the replies into SportData for a listener, in one
 * of two wire formats fixed by the mode passed to the constructor. Mode 0 sends its request from
 * D, reads steps from bytes 1 to 4 plus three axis readings, and computes calories and distance
 * from the stored height. Mode 1 sends from E, and every mode other than 0 reads steps, distance
 * and calories directly from the packet. Replies come in through a(value, listener), which stores
 * the listener before handler parses and reports them.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import rs.BloodGlucoseCommands;

public final class SportDataHandler extends com.evmero.protocol.a_2 {
    /**
     * 0 selects the first format and any other value the second, though only 1 also sends the
     * extended request from E.
     */
    public final int mode;
    public ISportDataListener sportListener;

    public SportDataHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void D(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse) {
        // Only mode 0 sends a request here; other modes just call the base method.
        switch (mode) {
            case 0:
                super.D(client, address, writeResponse);
                super.send(BloodGlucoseCommands.SPORT_DATA_REQUEST, client, address, writeResponse);
                break;
            default:
                super.D(client, address, writeResponse);
                break;
        }
    }

    @Override
    public final void E(BluetoothClient client,
                        String address,
                        BleWriteResponse writeResponse) {
        switch (mode) {
            case 1:
                super.E(client, address, writeResponse);
                super.send(BloodGlucoseCommands.SPORT_DATA_REQUEST_EXTENDED, client, address, writeResponse);
                break;
            default:
                super.E(client, address, writeResponse);
                break;
        }
    }

    @Override
    public final void a(byte[] value, IListener listener) {
        // Both branches do the same thing. The cast throws if listener is not an
        // ISportDataListener, and the stored listener is then used by handler.
        switch (mode) {
            case 0:
                sportListener = (ISportDataListener) listener;
                handler(value);
                break;
            default:
                sportListener = (ISportDataListener) listener;
                handler(value);
                break;
        }
    }

    @Override
    public final void handler(byte[] value) {
        // sportListener is called without a null check, so it must be stored first, as a(value,
        // listener) does.
        switch (mode) {
            case 0:
                super.handler(value);
                SportData sportData = parseSportData(value);
                sportListener.onSportDataChange(sportData);
                break;
            default:
                super.handler(value);
                SportData standardData = parseSportData(value);
                sportListener.onSportDataChange(standardData);
                break;
        }
    }

    public final SportData parseSportData(byte[] value) {
        switch (mode) {
            case 0: {
                SportData sportData = new SportData();
                String[] hexArray = VpBleByteUtil.byte2HexToStrArr(value);
                int steps = 0;

                // Steps are read only when the packet has more than 6 bytes and byte 5 is zero.
                // Otherwise steps stay 0, and calories and distance are computed for 0 steps.
                if (hexArray.length > 6 && hexArray[5].equals("00") && value.length > 4) {
                    String[] stepHex = VpBleByteUtil.byte2HexToStrArr(value);
                    // Bytes 1 to 4 are read most significant first: 00 00 27 10 gives 0x2710,
                    // which is 10000 steps. All-FF bytes count as 0.
                    String hexString = stepHex[1] + stepHex[2] + stepHex[3] + stepHex[4];
                    if (hexString.equals("FFFFFFFF")) hexString = "0";
                    steps = Integer.valueOf(hexString, 16);
                }

                double height = VpSpGetUtil.getVpSpVariInstance(a).getPersonHeight();
                boolean supportNewCalc = VpSpGetUtil.getVpSpVariInstance(a).isSupportCalcStepNew();
                double calories = SportUtil.getKcal(steps, height, 3, supportNewCalc);
                double distance = SportUtil.getDistance3(steps, height);

                sportData.setStep(steps);
                sportData.setKcal(calories);
                sportData.setDis(distance);

                // calcType records which calculation ran: 1 when the new step calculation is
                // supported and 0 otherwise, while the second format uses 2.
                int calcType = supportNewCalc ? 1 : 0;
                sportData.setCalcType(calcType);

                // Each axis is a little-endian 16-bit value: low byte at 6..8, high byte at 11..13
                short triaxialX = (short) ((value[6] & 0xFF) | value[11] << 8);
                // With value[7] = 0x38 and value[12] = 0xFF the result is 0xFF38, that is -200.
                // The packet must hold at least 14 bytes for these reads.
                short triaxialY = (short) ((value[7] & 0xFF) | value[12] << 8);
                short triaxialZ = (short) ((value[8] & 0xFF) | value[13] << 8);

                sportData.setTriaxialX(triaxialX);
                sportData.setTriaxialY(triaxialY);
                sportData.setTriaxialZ(triaxialZ);

                return sportData;
            }
            default: {
                SportData standardData = new SportData();

                // Packets shorter than 20 bytes return a SportData with no fields set.
                if (value.length >= 20) {
                    String[] stepStr = VpBleByteUtil.byte2HexToStrArr(value);

                    // Each field is four bytes, least significant first, so bytes 2 to 5 = 10 27
                    // 00 00 give 10000 steps. Distance from bytes 6 to 9 is divided by 1000, so
                    // 1000 becomes 1.0, and calories from bytes 10 to 13 are divided by 10.
                    int steps = parseHexValue(stepStr[5] + stepStr[4] + stepStr[3] + stepStr[2]);
                    double distance = SportUtil.getPositionDouble(
                            parseHexValue(stepStr[9] + stepStr[8] + stepStr[7] + stepStr[6]) / 1000.0, 3);
                    double calories = SportUtil.getPositionDouble(
                            parseHexValue(stepStr[13] + stepStr[12] + stepStr[11] + stepStr[10]) / 10.0, 1);

                    standardData.setStep(steps);
                    standardData.setDis(distance);
                    standardData.setKcal(calories);
                    standardData.setCalcType(2);
                }

                return standardData;
            }
        }
    }

    /**
     * All-FF input maps to 0; any other string above 7FFFFFFF makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int parseHexValue(String hexStr) {
        if (hexStr.equals("FFFFFFFF")) {
            hexStr = "0";
        }
        return Integer.valueOf(hexStr, 16);
    }
}
