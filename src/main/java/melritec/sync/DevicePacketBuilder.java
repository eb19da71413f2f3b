/*
 * Builds a FilterTask of type 4 with the given command byte from two optional strings encoded as
 * UTF-8. It chooses between two payload layouts by whether the session reports feature 267. Null
 * and empty strings both count as absent, and every length limit counts bytes, not characters.
 */
package melritec.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import kotlin.text.Charsets;

import packet.FilterTask;

public final class DevicePacketBuilder implements Callable {

    public final SyncConnector owner;
    public final int command;
    public final String payloadA;
    public final String payloadB;

    public DevicePacketBuilder(SyncConnector owner, int command, String payloadA, String payloadB) {
        this.owner = owner;
        this.command = command;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FilterTask packet;
        SyncConnector this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        boolean supportLongData = ((DeviceSession) this$0.configFeature).features.isSupported(267);
        byte[] text = null;
        byte[] description = null;

        if (payloadA != null) {
            if (!(payloadA.length() == 0)) {
                description = payloadA.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(description, "this as java.lang.String).getBytes(charset)");
            }
        }

        if (payloadB != null) {
            if (!(payloadB.length() == 0)) {
                text = payloadB.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).getBytes(charset)");
            }
        }
        int length;
        int textSize;
        // Variable layout: one byte of description length (at most 64), the description, a
        // two-byte big-endian text length, then the text, capped so description plus text stay
        // within 240 bytes. For example a 10-byte description and a 300-byte text give a text
        // length of min(230, 300) = 230 and a 243-byte array.
        if (supportLongData) {
            if (description == null) {
                length = 0;
            } else {
                length = description.length;
            }
            int descriptionLength = Math.min(64, length);
            if (text == null) {
                textSize = 0;
            } else {
                textSize = text.length;
            }
            int textLength = Math.min(240 - descriptionLength, textSize);
            byte[] bytes = new byte[descriptionLength + 3 + textLength];
            bytes[0] = (byte) descriptionLength;
            if (description != null) {
                System.arraycopy(description, 0, bytes, 1, descriptionLength);
            }
            bytes[descriptionLength + 1] = (byte) ((textLength >> 8) & 255);
            bytes[descriptionLength + 2] = (byte) (textLength & 255);
            if (text != null) {
                System.arraycopy(text, 0, bytes, descriptionLength + 3, textLength);
            }
            packet = new FilterTask((byte) 4, (byte) this.command, bytes);
            return packet;
        }

        // Fixed layout: a 20-byte description field, the text length in bytes 20 and 21 (high byte
        // first), then up to 221 text bytes from offset 22; a 5-byte text gives 27 bytes in total.
        if (text == null) {
            length = 0;
        } else {
            length = text.length;
        }
        int textLength = Math.min(221, length);
        int total = textLength + 20 + 2;
        byte[] bytes = new byte[total];

        // A longer description is cut at 20 bytes; with no description the field stays all zero
        // bytes, since padding happens only when one is given.
        if (description != null) {
            int size = description.length;
            int min = Math.min(20, size);
            System.arraycopy(description, 0, bytes, 0, min);
            // pad the description field with spaces up to 20 bytes
            if (min < 20) {
                for (int i = min; i < 20; i++) {
                    bytes[i] = 32;
                }
            }
        }

        bytes[20] = (byte) ((textLength >> 8) & 255);
        bytes[21] = (byte) (textLength & 255);
        if (text != null) {
            System.arraycopy(text, 0, bytes, 22, textLength);
        }
        packet = new FilterTask((byte) 4, (byte) this.command, bytes);
        return packet;
    }
}
