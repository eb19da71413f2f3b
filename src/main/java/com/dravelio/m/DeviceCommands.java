/*
 * Static builders for device-level packets, each identified by a pair of codes. Most are queries
 * with no payload, built by CommandPacket.build. Two pairs carry a one-byte toggle: 0x04/0x04 and
 * 0x06/0x0E each send 0x00 or 0x01 depending on the method. The setting, RF power and name
 * builders pack values from their arguments into payloads for CommandPacket.buildWithPayload.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.bean.CRPSettingInfo;
import com.dravelio.ble.conn.type.CRPRFPower;
import com.dravelio.g0.ByteUtils;

import java.nio.charset.StandardCharsets;

public class DeviceCommands {

    public static final byte VALUE_A = 0x00;
    public static final byte VALUE_B = 0x01;

    private DeviceCommands() {
    }

    public static byte[] queryDeviceInfo() {
        return CommandPacket.build(0x03, 0x06);
    }

    public static byte[] queryDeviceMode() {
        // Uses the same pair as enableDeviceMode and differs only in its payload byte, 0x00
        // instead of 0x01.
        return CommandPacket.buildWithPayload(0x04, 0x04, new byte[]{0x00});
    }

    public static byte[] queryDeviceStatus() {
        return CommandPacket.build(0x03, 0x04);
    }

    public static byte[] queryDeviceVersion() {
        return CommandPacket.build(0x03, 0x03);
    }

    public static byte[] queryDeviceBattery() {
        return CommandPacket.build(0x06, 0x06);
    }

    public static byte[] enableDeviceFeature() {
        // Counterpart of disableDeviceFeature; both use 0x06/0x0E, with payload 0x01 here and 0x00
        // there.
        return CommandPacket.buildWithPayload(0x06, 0x0E, new byte[]{0x01});
    }

    public static byte[] queryDeviceTime() {
        return CommandPacket.build(0x02, 0x18);
    }

    public static byte[] queryDeviceId() {
        return CommandPacket.build(0x04, 0x00);
    }

    public static byte[] queryDeviceModel() {
        return CommandPacket.build(0x02, 0x27);
    }

    public static byte[] queryDeviceSensor() {
        return CommandPacket.build(0x06, 0x0D);
    }

    public static byte[] queryDeviceSerial() {
        return CommandPacket.build(0x05, 0x00);
    }

    public static byte[] queryDeviceCapability() {
        return CommandPacket.build(0x06, 0x05);
    }

    public static byte[] queryDeviceLanguage() {
        return CommandPacket.build(0x01, 0x14);
    }

    public static byte[] queryDeviceRegion() {
        return CommandPacket.build(0x03, 0x00);
    }

    public static byte[] queryDeviceUnit() {
        return CommandPacket.build(0x03, 0x0e);
    }

    public static byte[] queryDeviceTheme() {
        return CommandPacket.build(0x03, 0x16);
    }

    public static byte[] queryDeviceAlarm() {
        return CommandPacket.build(0x03, 0x01);
    }

    public static byte[] enableDeviceMode() {
        return CommandPacket.buildWithPayload(0x04, 0x04, new byte[]{0x01});
    }

    public static byte[] disableDeviceFeature() {
        return CommandPacket.buildWithPayload(0x06, 0x0E, new byte[]{0x00});
    }

    public static byte[] queryDeviceSettings() {
        return CommandPacket.build(0x06, 0x0C);
    }

    public static byte[] buildSettingInfo(CRPSettingInfo info) {
        // Three payload bytes in this order: color, size, type.
        return CommandPacket.buildWithPayload(0x05, 0x01, new byte[]{
                info.getColor(),
                info.getSize(),
                info.getType(),
        });
    }

    public static byte[] buildRfPower(CRPRFPower rfPower) {
        // The single payload byte comes from CRPRFPower.getValue.
        return CommandPacket.buildWithPayload(0x01, 0x22, new byte[]{rfPower.getValue()});
    }

    /**
     * @return the command, or null if name or code give no bytes
     */
    public static byte[] buildDeviceName(String name, String code){
        // The code and the name are encoded as UTF-8 by ByteUtils.stringToBytes, with 3 passed for
        // the code and 15 for the name.
        byte[] codeBytes = ByteUtils.stringToBytes(code, 3, StandardCharsets.UTF_8);
        byte[] nameBytes = ByteUtils.stringToBytes(name, 15, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(codeBytes) || ByteUtils.isEmpty(nameBytes)) {
            // invalid code / name
            return null;
        }
        // layout: 0x03, code, name length, name
        byte[] payload = new byte[codeBytes.length + nameBytes.length + 2];
        // Example: code "ABC" and name "Ring" give a payload of 3 + 4 + 2 = 9 bytes: 0x03, 'A',
        // 'B', 'C', 4, 'R', 'i', 'n', 'g'.
        payload[0] = 0x03;
        int index = 1;
        System.arraycopy(codeBytes, 0, payload, index, codeBytes.length);
        // The name length byte sits directly after the code, at offset 1 + code length.
        payload[index + codeBytes.length] = (byte) nameBytes.length;
        // Moves past both the code and the length byte, so index points at the first name byte;
        // with a 3-byte code it becomes 5.
        index += codeBytes.length + 1;
        System.arraycopy(nameBytes, 0, payload, index, nameBytes.length);
        return CommandPacket.buildWithPayload(0x05, 0x03, payload);
    }
}
