package command;

/**
 * What an ActiveCommand needs of the session running it (app.device.DeviceSession): whether the
 * session sends under flow control (one packet in flight) and a way to write a packet to the link.
 */
public abstract class CommandSession {
    /** Under flow control only one packet is in flight: the next goes when the reply arrives. */
    public boolean flowControl;

    /** Writes one packet to the link; false when it could not be sent. */
    public abstract boolean write(byte[] packet);
}
