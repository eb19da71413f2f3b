/*
 * Encodes music details and volume for a BLE device as type-length-value fields, wraps them in one
 * frame and splits that frame into 20-byte packets. sendVoiceLevel and sendMusicData each build a
 * frame, call buildPacket once per 16-byte slice, and pass each packet in order to the inherited
 * send. The static helpers keep no state and are shared by both senders.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicDataSender extends BaseProtocolHandler {
    @Override
    public final void sendVoiceLevel(BluetoothClient mClient, String mac, BleWriteResponse mResponse, int newVolume) {
        super.sendVoiceLevel(mClient,mac,mResponse,newVolume);
        // One field: type byte -92 (0xA4), length 1, then the byte loUint16 gives for the volume.
        byte[] volumeSettingBytes = {-92, (byte) 1, VpBleByteUtil.loUint16((short) newVolume)};
        ArrayList bytes = toByteList(volumeSettingBytes);
        int packetLength = bytes.size();
        // The frame is -16 (0xF0) and a length byte, followed by the fields; here the fields take
        // 3 bytes, so the frame is 5 bytes.
        byte[] protocolContent = new byte[packetLength + 2];
        protocolContent[0] = -16;
        protocolContent[1] = VpBleByteUtil.loUint16((short) packetLength);
        for (int i=0; i<packetLength; i++) {
            protocolContent[i + 2] = (byte)bytes.get(i);
        }
        ArrayList<Byte> contents = toByteList(protocolContent);
        byte[] protocolData;
        byte[][] protocolPackets;
        int contentLength = contents.size();
        int remainder = contentLength % 16;
        int quotient = contentLength / 16;
        // Ceiling division by the 16 content bytes a packet holds: the 5-byte frame gives quotient
        // 0 and remainder 5, so one packet.
        int totalPackets = remainder == 0 ? quotient : quotient + 1;
        ArrayList<byte[]> packets = new ArrayList<byte[]>();
        // Packet numbers start at 1, which buildPacket relies on to find each slice's offset.
        for (int i = 1; i <= totalPackets; i++) {
            protocolData = buildPacket(i, totalPackets, contents);
            packets.add(protocolData);
        }
        if (!packets.isEmpty()) {
            protocolPackets = packets.toArray(new byte[][]{});
            for (byte[] protocolPacket : protocolPackets) {
                super.send(protocolPacket,mClient,mac,mResponse);
            }
        }
    }

    @Override
    public final void sendMusicData(final BluetoothClient mClient, String mac, BleWriteResponse mResponse, MusicData musicData) {
        super.sendMusicData(mClient,mac,mResponse,musicData);
        // Stays empty when musicData is null, so only the super call runs and nothing is sent.
        ArrayList<byte[]> packets = new ArrayList<byte[]>();
        if (musicData != null) {
            // A null or empty string yields an empty list, so that field is left out of the frame
            // rather than sent with length zero.
            List musicAlbumFields = encodeStringField((byte) -96, musicData.getMusicAlbum()); //0xA0
            List musicNameFields = encodeStringField((byte) -95, musicData.getMusicName()); //0xA1
            List singerNameFields = encodeStringField((byte) -94, musicData.getSingerName()); //0xA2
            int playStatus = musicData.getPalyStatus();
            // Status and volume always follow the string fields as fixed 3-byte fields, types -93
            // and -92.
            byte[] playStatusBytes = {-93, (byte) 1, VpBleByteUtil.loUint16((short) playStatus)};
            ArrayList playStatusFields = toByteList(playStatusBytes);
            byte[] volumeBytes = {-92, (byte) 1, VpBleByteUtil.loUint16((short) musicData.getMusicVoiceLevel())};
            ArrayList volumeFields = toByteList(volumeBytes);
            ArrayList<Byte> mXiguaFields = new ArrayList<Byte>();
            mXiguaFields.addAll(musicAlbumFields);
            mXiguaFields.addAll(musicNameFields);
            mXiguaFields.addAll(singerNameFields);
            mXiguaFields.addAll(playStatusFields);
            mXiguaFields.addAll(volumeFields);
            // Example: album "A" (3 bytes), name "Hi" (4), no singer, status (3) and volume (3)
            // give 13 field bytes and a 15-byte frame.
            byte[] protocolContent = new byte[mXiguaFields.size() + 2];
            protocolContent[0] = -16;
            protocolContent[1] = VpBleByteUtil.loUint16((short) mXiguaFields.size());
            for (int i = 0; i < mXiguaFields.size(); i++) {
                protocolContent[i + 2] = mXiguaFields.get(i);
            }
            ArrayList<Byte> contents = toByteList(protocolContent);
            int contentLength = contents.size();
            int remainder = contentLength % 16;
            int quotient = contentLength / 16;
            // A 40-byte frame gives quotient 2 and remainder 8, so three packets, the last
            // carrying frame bytes 32 to 39.
            int totalPackets = remainder == 0 ? quotient : quotient + 1;
            for (int i = 1; i <= totalPackets; i++) {
                byte[] protocolData = buildPacket(i, totalPackets, contents);
                packets.add(protocolData);
            }
        }
        if (!packets.isEmpty()) {
            byte[][] protocolPackets = packets.toArray(new byte[][]{});
            for (byte[] protocolPacket : protocolPackets) {
                super.send(protocolPacket,mClient,mac,mResponse);
            }
        }
    }

    // Boxes each byte of the array into a list.
    public static ArrayList toByteList(byte[] bytes) {
        // The raw list holds Byte objects; buildPacket casts its elements back to Byte, so lists
        // passed there must hold only Byte.
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            list.add(Byte.valueOf(bytes[i]));
        }
        return list;
    }

    /**
     * Returns the string's UTF-8 bytes after the type byte and a length byte, boxed by toByteList;
     * a null or empty string gives an immutable empty list, which callers only read through
     * addAll.
     */
    public static List encodeStringField(byte xiguaType, String musicName) {
        List musicNameFields = Collections.emptyList();
        if (!(musicName == null || musicName.length() == 0)) {
            try {
                // Every Java platform must support UTF-8, so the catch below is not expected to
                // run.
                byte[] bytes = musicName.getBytes("UTF-8");
                int byteLength = bytes.length;
                byte[] mXiguaFields = new byte[byteLength + 2];
                mXiguaFields[0] = xiguaType;
                // The length counts encoded bytes, not characters: "é" is 2 bytes in UTF-8.
                mXiguaFields[1] = VpBleByteUtil.loUint16((short) byteLength);
                for (int i = 0; i < byteLength; i++) {
                    mXiguaFields[i + 2] = bytes[i];
                }
                musicNameFields = toByteList(mXiguaFields);
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return musicNameFields;
    }

    // Builds one 20-byte packet: 4 header bytes followed by up to 16 content bytes.
    public static byte[] buildPacket(int currentPacketIndex, int totalPackets, ArrayList contents) {
        // Bytes past the end of the content stay zero from array creation, which pads the last
        // packet to 20.
        byte protocolPack[] = new byte[20];
        // The header is -103 (0x99), 1, this packet's number, then the total count.
        protocolPack[0] = -103;
        protocolPack[1] = (byte) 1;
        protocolPack[2] = VpBleByteUtil.loUint16((short) currentPacketIndex);
        protocolPack[3] = VpBleByteUtil.loUint16((short) totalPackets);
        for (int i = 0; i < 16; i++) {
            // Packet 1 takes content indices 0 to 15, packet 2 takes 16 to 31, and so on; the
            // break below stops at the content end.
            int datapoint = (currentPacketIndex - 1) * 16 + i;
            if (datapoint >= contents.size()) break;
            protocolPack[i + 4] =  (Byte) contents.get(datapoint);
        }
        return protocolPack;
    }
}
