/*
 * Runs a firmware upgrade over Bluetooth through one shared instance. loadFirmware reads the whole
 * file into data, takes a head length from bytes 4–5, moves offset past the head and sends the
 * head with command -64. Device replies go to onCommandResponse. A -63 reply grants permission and
 * sets the chunk size and start offset, and a -61 reply acknowledges a chunk and sets the next
 * offset. Each accepted reply calls sendNextPacket, which reports progress and writes one chunk,
 * or the -59 end command once offset reaches the end of data. buildOtaFrame is a static builder
 * that reads and writes no instance state.
 */
package app.bluetooth3;

import android.util.Log;

import bleutil.ByteUtils;
import logging.DebugLog;
import checks.ArgumentChecks;
import checksum.ChecksumUtils;
import text.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;

public final class OtaUpgrader {
    public static OtaUpgrader instance;
    /**
     * Length of the firmware head, read little-endian from file bytes 4–5 by loadFirmware; it is
     * also the first value of offset.
     */
    public int headSize = 0;
    /**
     * Index into data of the next byte to send; loadFirmware sets it to headSize, and every -63 or
     * -61 reply overwrites it with the device's value.
     */
    public int offset = 0;
    public OtaListener listener = null;
    /**
     * Whole firmware file, head included; null until loadFirmware succeeds, and sendNextPacket
     * reads its length, so it must be loaded first.
     */
    public byte[] data = null;
    public Boolean upgradeAllowed = Boolean.FALSE;
    /**
     * Chunk size from the -63 reply; it stays 0 until then, and sendNextPacket sends nothing while
     * it is not positive.
     */
    public int maxPacketSize = 0;
    public double progress = 0.0;

    /**
     * The method already locks OtaUpgrader.class; the inner block also takes the
     * FundoBluetoothManager.class monitor, so the first creation holds both.
     */
    public static synchronized OtaUpgrader getInstance() {
        if (instance == null) {
            synchronized (FundoBluetoothManager.class) {
                if (instance == null) {
                    instance = new OtaUpgrader();
                }
            }
        }
        return instance;
    }

    // Builds a 53-byte frame: a 21-byte header followed by a 32-byte file info block.
    public static byte[] buildOtaFrame(byte[] otaData, int upgradeType) {
        ArgumentChecks.checkNotNullArg(upgradeType, "otaType");
        int dataLength = otaData.length;
        byte[] header = new byte[21];
        // Every header and file-info byte starts as 0xFF; in fileInfo, bytes 16–19 and 21–31 are
        // never set below and so stay 0xFF.
        for (int i = 0; i < 21; i++) {
            header[i] = -1;
        }
        byte[] fileInfo = new byte[32];
        for (int i2 = 0; i2 < 32; i2++) {
            fileInfo[i2] = -1;
        }
        // Type 5 puts a different 4-byte magic at the start of the header than every other type.
        if (upgradeType == 5) {
            header[0] = -35;
            header[1] = -52;
            header[2] = -69;
            header[3] = -86;
        } else {
            header[0] = 90;
            header[1] = 90;
            header[2] = -91;
            header[3] = -91;
        }
        header[4] = 21;
        header[5] = 0;
        header[6] = 1;
        header[7] = 1;
        // The size counts the 53-byte frame plus the data and is stored little-endian in bytes
        // 12–15, e.g. 1000 data bytes give 1053 = 0x041D, stored as 1D 04 00 00.
        int packageSize = otaData.length + 53;
        header[12] = (byte) (packageSize & 255);
        header[13] = (byte) ((packageSize >> 8) & 255);
        header[14] = (byte) ((packageSize >> 16) & 255);
        header[15] = (byte) ((packageSize >> 24) & 255);
        // Type 0 ends in a NullPointerException from throw null, and any type outside 1–5 ends in
        // NoWhenBranchMatchedException.
        if (upgradeType == 0) {
            throw null;
        }
        int cmdByte = 0;
        // 1→100, 2→101, 3→104, 4→102, 5→106; the same byte is written to header[16] and to
        // fileInfo[20].
        switch (upgradeType) {
            case 1 -> {
                cmdByte = 100;
            }
            case 2 -> {
                cmdByte = 101;
            }
            case 3 -> {
                cmdByte = 104;
            }
            case 4 -> {
                cmdByte = 102;
            }
            case 5 -> {
                cmdByte = 106;
            }
            default -> throw new NoWhenBranchMatchedException();
        }
        header[16] = (byte) cmdByte;
        header[17] = 21;
        header[18] = 0;
        header[19] = 0;
        header[20] = 0;
        fileInfo[0] = 107;
        fileInfo[1] = 107;
        fileInfo[2] = -74;
        fileInfo[3] = -74;
        // The CRC of the raw data goes into fileInfo 4–7 in the byte order crc32 returns, followed
        // by the data length little-endian in bytes 8–11.
        byte[] crc32 = ChecksumUtils.crc32(otaData);
        fileInfo[4] = crc32[0];
        fileInfo[5] = crc32[1];
        fileInfo[6] = crc32[2];
        fileInfo[7] = crc32[3];
        fileInfo[8] = (byte) (dataLength & 255);
        fileInfo[9] = (byte) ((dataLength >> 8) & 255);
        fileInfo[10] = (byte) ((dataLength >> 16) & 255);
        fileInfo[11] = (byte) ((dataLength >> 24) & 255);
        fileInfo[12] = 1;
        fileInfo[13] = 0;
        fileInfo[14] = 0;
        fileInfo[15] = 0;
        fileInfo[20] = (byte) cmdByte;
        // The header CRC in bytes 8–11 covers the complete fileInfo followed by the data, so every
        // fileInfo write must come before this point.
        byte[] payload = new byte[dataLength + 32];
        System.arraycopy(fileInfo, 0, payload, 0, 32);
        System.arraycopy(otaData, 0, payload, 32, dataLength);
        byte[] payloadCrc32 = ChecksumUtils.crc32(payload);
        DebugLog.debug("fileInfoBytes crC32：" + payloadCrc32);
        header[8] = payloadCrc32[0];
        header[9] = payloadCrc32[1];
        header[10] = payloadCrc32[2];
        header[11] = payloadCrc32[3];
        // The result holds only the header and fileInfo; the data itself is not included, only
        // described by its length and CRCs.
        byte[] output = new byte[53];
        System.arraycopy(header, 0, output, 0, 21);
        System.arraycopy(fileInfo, 0, output, 21, 32);
        return output;
    }

    /**
     * Dispatches on packet[2] and reads fixed indices, so a -63 reply needs at least 14 bytes, a
     * -61 reply 10 and a -59 reply 6; other codes are ignored.
     */
    public final void onCommandResponse(byte[] packet) {
        boolean confirmed;
        switch (packet[2]) {
            case -63:
                // In the -63 reply, byte 5 equal to 1 allows the upgrade; bytes 6–9 give the chunk
                // size and bytes 10–13 the start offset.
                this.upgradeAllowed = packet[5] == 1;
                this.maxPacketSize = ByteUtils.bytesToInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});
                this.offset = ByteUtils.bytesToInt(new byte[]{packet[10], packet[11], packet[12], packet[13]});
                com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_UPGRADE: 包最大值：")
                        .append(this.maxPacketSize).append(" 偏移"), this.offset);
                if (this.upgradeAllowed) {
                    sendNextPacket();
                    return;
                } else {
                    DebugLog.debug("手环不允许升级！！！ ");
                    return;
                }
            case -61:
                // In the -61 reply, success is byte 5 equal to 0, the opposite of the -63 check.
                // The device's offset replaces the local one, so if it repeats an offset the same
                // chunk is sent again.
                confirmed = packet[5] == 0;
                this.offset = ByteUtils.bytesToInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});
                com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_DATA: 包最大值： 偏移 "),
                        this.offset);
                if (confirmed) {
                    sendNextPacket();
                    return;
                } else {
                    DebugLog.error("升级状态：COMMAND_OTA_RESPONSE_DATA 升级错误！！！");
                    return;
                }
            default:
                return;
            case -59:
                // Byte 5 is sign-extended, so a state above 127 reaches the listener as a negative
                // int.
                int state = packet[5];
                OtaListener listener = this.listener;
                if (listener != null) {
                    listener.onUpgradeState(state);
                }
                DebugLog.debug("升级状态：" + state);
                return;
        }
    }

    /**
     * Each call makes one write: the end command or one chunk from offset. The next call comes
     * only from the device's next -61 reply.
     */
    public final void sendNextPacket() {
        if (this.offset < 0 || this.maxPacketSize <= 0) {
            DebugLog.error("发送信息：包大小或偏移异常！！！ " + this.maxPacketSize + " / " + this.offset);
            return;
        }
        int i = this.offset;
        // Progress is offset over the full file length, head included, so it starts above 0: with
        // a 10000-byte file and a 200-byte head it starts at 0.02, and offset 5000 gives 0.5.
        double length = i / (this.data.length * 1.0);
        this.progress = length;
        DebugLog.debug("升级进度：" + length);
        OtaListener listener = this.listener;
        if (listener != null) {
            listener.onProgress(this.progress);
        }
        // Progress is reported before this check, so the listener sees 1.0 or more before the -59
        // end command, which carries one zero byte.
        if (i >= this.data.length) {
            DebugLog.debug("发送信息：发送结束 / ");
            FundoBluetoothManager.getInstance().writeData(BluetoothCommandBuilder.getInstance().buildPacket((byte) 1, (byte) -59, new byte[1]));
            return;
        }
        int i2 = this.maxPacketSize;
        // A full chunk is sent when at least maxPacketSize bytes remain; e.g. length 10000, size
        // 244, offset 9900 leaves 100 bytes, so the last-packet path below sends 100 bytes.
        if (i2 <= this.data.length - i) {
            byte[] newData = new byte[i2];
            System.arraycopy(this.data, i, newData, 0, newData.length);
            DebugLog.debug("发送信息：" + this.maxPacketSize + " / " + this.offset + "发送大小：" + newData.length);
            byte[] packet = BluetoothCommandBuilder.getInstance().buildTimedPacket(this.maxPacketSize, this.offset, newData);
            DebugLog.debug("发送信息：此次发送的包长度：" + packet.length);
            FundoBluetoothManager.getInstance().writeData(packet);
            return;
        }
        // The last chunk is shorter than maxPacketSize, and its actual size is passed to
        // buildTimedPacket in place of the maximum.
        int size2 = this.data.length - i;
        com.crrepa.ble.lordanix.dfu.a_2.v(Strings.concat("发送信息：最后一个包-》size：", size2, " 偏移："), this.offset);
        byte[] newData2 = new byte[size2];
        System.arraycopy(this.data, this.offset, newData2, 0, size2);
        FundoBluetoothManager.getInstance().writeData(BluetoothCommandBuilder.getInstance().buildTimedPacket(size2, this.offset, newData2));
    }

    public final void loadFirmware(InputStream stream) {
        // The stream is closed even when a read fails; an IOException is only logged, which leaves
        // data unchanged if it happens before the assignment.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = stream.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                stream.close();
            }
            byte[] bArr = out.toByteArray();
            this.data = bArr;
            DebugLog.debug("读取的大小: " + this.data.length);
            int length = this.data.length;
            // Files of 6 bytes or fewer are rejected; headSize is little-endian, e.g. byte 4 =
            // 0x00 and byte 5 = 0x01 give 256.
            if (length > 6) {
                this.headSize = ((this.data[5] & 0xff) << 8) | (this.data[4] & 0xff);
                DebugLog.debug("bin文件：headSize-> " + this.headSize);
                int headLength = this.headSize;
                // Starting past the head keeps it from being sent again as data, unless the
                // device's -63 offset says otherwise.
                this.offset = headLength;
                byte[] deviceData = new byte[headLength];
                System.arraycopy(this.data, 0, deviceData, 0, deviceData.length);
                // The head goes out with command -64; the device's -63 reply then drives the rest
                // of the transfer.
                byte[] packet = BluetoothCommandBuilder.getInstance().buildPacket((byte) 1, (byte) -64, deviceData);
                FundoBluetoothManager.getInstance().writeData(packet);
            } else {
                DebugLog.error("OTA文件大小异常！！！");
            }
        } catch (IOException e) {
            Log.e("TAG", "error" + e.getMessage());
        }
    }
}
