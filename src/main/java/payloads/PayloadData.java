package payloads;

/** The payload of an FC data packet (type 91): the data bytes the watch sent. */
public class PayloadData {
    public final byte[] data;

    public PayloadData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
