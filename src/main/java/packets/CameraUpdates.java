package packets;

import com.evmero.protocol.model.settings.SoldierContentSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Byte helpers of the Evmero message-push frames (app.ble.command.SocialMsgController): names padded
 * to their fixed field, and the content frames of a soldier (duty) message.
 */
public final class CameraUpdates {

    private CameraUpdates() {
    }

    /**
     * The UTF-8 bytes of text in a field of length bytes: cut at the last whole character that
     * fits, zero-filled after it; an empty field for null.
     */
    public static byte[] toPaddedBytes(String text, int length) {
        byte[] field = new byte[Math.max(0, length)];
        if (text == null || length <= 0) {
            return field;
        }
        int used = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            byte[] bytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
            if (used + bytes.length > length) {
                break;
            }
            System.arraycopy(bytes, 0, field, used, bytes.length);
            used += bytes.length;
            i += Character.charCount(codePoint);
        }
        return field;
    }

    /**
     * The content frames (0xC2) of a soldier message, laid out as the other apps' messages: byte 1
     * the message type, byte 2 the chunk length, byte 3 the frame count, byte 4 the frame index
     * (from 1), byte 5 = 2 (content) and 14 bytes of "title:content" in UTF-8; at most the
     * setting's allLength frames when it names one.
     */
    public static List<byte[]> buildSoldierPackets(SoldierContentSetting setting) {
        List<byte[]> packets = new ArrayList<>();
        if (setting == null) {
            return packets;
        }
        String title = setting.getTitle() == null ? "" : setting.getTitle();
        String content = setting.getContent() == null ? "" : setting.getContent();
        byte[] all = (title + ":" + content).getBytes(StandardCharsets.UTF_8);
        int count = Math.max(1, (all.length + 13) / 14);
        if (setting.getAllLength() > 0) {
            count = Math.min(count, setting.getAllLength());
        }
        byte type = setting.geteSocailMsg() == null ? 0 : setting.geteSocailMsg().getValue();
        for (int index = 1; index <= count; index++) {
            byte[] packet = new byte[20];
            packet[0] = (byte) 0xC2;
            packet[1] = type;
            int from = (index - 1) * 14;
            int length = Math.max(0, Math.min(14, all.length - from));
            packet[2] = VpBleByteUtil.loUint16((short) length);
            packet[3] = VpBleByteUtil.loUint16((short) count);
            packet[4] = VpBleByteUtil.loUint16((short) index);
            packet[5] = (byte) 2;
            if (length > 0) {
                System.arraycopy(all, from, packet, 6, length);
            }
            packets.add(packet);
        }
        return packets;
    }
}
