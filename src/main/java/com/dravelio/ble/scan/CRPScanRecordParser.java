/*
 * Decodes a raw advertising payload into a CRPScanRecordInfo by walking its length-type-data
 * structures in order. Only service data structures are opened. Their data is tested by
 * isSettingInfo and isDeviceInfo, and a match copies bytes at fixed positions into the single
 * result object, so a later match overwrites fields set by an earlier one. A bad length makes the
 * whole parse return null.
 */
package com.dravelio.ble.scan;

import com.dravelio.ble.scan.bean.CRPScanRecordInfo;
import com.dravelio.g0.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CRPScanRecordParser {

    private static final int SERVICE_DATA_TYPE = 0x16;

    private static final int SETTING_INFO_LENGTH = 6;
    private static final byte SETTING_FIRST_BYTE = (byte) 0xD0;
    private static final byte SETTING_SECOND_BYTE = (byte) 0xFD;

    private static final int DEVICE_INFO_LENGTH = 8;
    private static final byte DEVICE_FIRST_BYTE = (byte) 0xDA;
    private static final byte DEVICE_SECOND_BYTE = (byte) 0xFD;

    private static final int FIRMWARE_TYPE_LENGTH = 3;
    private static final int FIRMWARE_TYPE_POSITION = 2;
    private static final String FIRMWARE_TYPE_FILLING = "0";

    private static final int PLATFORM_POSITION = 5;
    private static final int CHIP_ID_POSITION = 6;
    private static final int CHIP_ID_LENGTH = 1;

    public static CRPScanRecordInfo parseScanRecord(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        CRPScanRecordInfo crpScanRecordInfo = new CRPScanRecordInfo();
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Fewer than three bytes left cannot hold a length, a type and any data, so a short tail
        // is ignored. A zero length byte marks padding and ends the walk.
        while (buffer.remaining() > 2) {
            int length = buffer.get(); // length = type + data-value;
            if (length == 0) {
                break;
            }
            int type = buffer.get();
            // Lengths are signed bytes, and dropping the type byte leaves the data count. Example:
            // 0x02, 0x01, 0x06 gives type 1 and one data byte, which the skip below jumps over.
            length = (byte) (length - 1);
            if (type != SERVICE_DATA_TYPE) {
                int tmpPosition = buffer.position() + (byte) length;
                // A skip that would run past the end, or a structure with no data bytes, makes the
                // whole record null rather than a partial result.
                if (length > 0 && tmpPosition <= buffer.limit()) {
                    buffer.position(tmpPosition);
                    continue;
                }
                return null;
            }
            if (length < 0 || length > buffer.remaining()) {
                return null;
            }
            byte[] data = new byte[length];
            buffer.get(data, 0, length);
            if (isSettingInfo(data)) {
                byte colorByte = data[2];
                byte sizeByte = data[3];
                byte typeByte = data[4];
                byte visableByte = data[5];
                crpScanRecordInfo.setColor(ByteUtils.byteToInt(colorByte));
                crpScanRecordInfo.setSize(ByteUtils.byteToInt(sizeByte));
                crpScanRecordInfo.setType(typeByte);
                // Only values 1 to 127 count as visible, because the byte is signed.
                crpScanRecordInfo.setVisable(visableByte > 0);
            } else if (isDeviceInfo(data)) {
                byte[] firmwareTypeBytes = new byte[FIRMWARE_TYPE_LENGTH];
                System.arraycopy(data, FIRMWARE_TYPE_POSITION, firmwareTypeBytes, 0, FIRMWARE_TYPE_LENGTH);
                String firmwareType = new String(firmwareTypeBytes);
                // Every '0' character is removed, not only leading ones, so "105" becomes "15".
                firmwareType = firmwareType.replace(FIRMWARE_TYPE_FILLING, "");
                byte platformByte = data[PLATFORM_POSITION];
                byte[] chipIdBytes = new byte[CHIP_ID_LENGTH];
                System.arraycopy(data, CHIP_ID_POSITION, chipIdBytes, 0, CHIP_ID_LENGTH);
                byte chipIdByte = chipIdBytes[0];
                crpScanRecordInfo.setFirmwareType(firmwareType);
                crpScanRecordInfo.setPlatform(CRPScanRecordInfo.McuPlatform.getInstance(platformByte));
                crpScanRecordInfo.setChipId(chipIdByte);
            }
        }
        return crpScanRecordInfo;
    }

    /**
     * Requiring at least six bytes keeps the reads of indices 2 to 5 above in range.
     */
    private static boolean isSettingInfo(byte[] data) {
        if (data.length < SETTING_INFO_LENGTH) {
            return false;
        } else {
            return data[0] == SETTING_FIRST_BYTE && data[1] == SETTING_SECOND_BYTE;
        }
    }

    private static boolean isDeviceInfo(byte[] data) {
        if (data.length < DEVICE_INFO_LENGTH) {
            return false;
        } else {
            return data[0] == DEVICE_FIRST_BYTE && data[1] == DEVICE_SECOND_BYTE;
        }
    }
}
