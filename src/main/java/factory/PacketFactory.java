package factory;

import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;

import packet.FilterTask;

/**
 * Builds the request payloads of the FC (MelriTec) operations.
 */
public final class PacketFactory {
    private PacketFactory() {
    }

    /** The 4-byte local time of timeMillis, as the watch reads times (codec.PacketFactory). */
    public static byte[] encodeTime(long timeMillis) {
        return codec.PacketFactory.encode(timeMillis, new GregorianCalendar());
    }

    /**
     * The auth request: type 3, command 17 to bind or 19 to log in (the watch answers with the
     * next command, 18 or 20, as the auth operation expects), carrying the auth id and the auth
     * key, each as a length byte and its UTF-8 bytes (the payload layout is this class's choice:
     * the app shows only the replies).
     */
    public static FilterTask createAuthPacket(String authId, String authKey, boolean bind) {
        byte[] id = (authId == null ? "" : authId).getBytes(StandardCharsets.UTF_8);
        byte[] key = (authKey == null ? "" : authKey).getBytes(StandardCharsets.UTF_8);
        int idLength = Math.min(id.length, 255);
        int keyLength = Math.min(key.length, 255);
        byte[] payload = new byte[2 + idLength + keyLength];
        payload[0] = (byte) idLength;
        System.arraycopy(id, 0, payload, 1, idLength);
        payload[1 + idLength] = (byte) keyLength;
        System.arraycopy(key, 0, payload, 2 + idLength, keyLength);
        return new FilterTask((byte) 3, (byte) (bind ? 17 : 19), payload);
    }
}
