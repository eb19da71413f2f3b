package packets;

import capabilities.DeviceCapabilities;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import packet.FilterTask;

/**
 * Completes an FC dial packet with the watch screen's shape once the screen has been read: the
 * packet's body followed by the shape kind, the width and the height (high byte first) and the
 * corner radius, the order in which the watch reports them (melritec.sync.ResponseMapper). (The
 * layout is a judgement: the callers show only that the packet and the shape go out together;
 * SyncErrorHandler sends the packet without the shape when the screen can't be read.)
 */
public final class PacketFactory {
    private PacketFactory() {
    }

    public static FilterTask buildPacket(FilterTask packet, FcShape shape, DeviceCapabilities deviceInfo) {
        if (shape == null) {
            return packet;
        }
        byte[] body = packet.data != null ? packet.data : new byte[0];
        byte[] data = new byte[body.length + 6];
        System.arraycopy(body, 0, data, 0, body.length);
        int at = body.length;
        data[at] = (byte) shape.shape;
        data[at + 1] = (byte) (shape.width >> 8);
        data[at + 2] = (byte) shape.width;
        data[at + 3] = (byte) (shape.height >> 8);
        data[at + 4] = (byte) shape.height;
        data[at + 5] = (byte) shape.corner;
        return new FilterTask(packet.kind, packet.code, data);
    }
}
