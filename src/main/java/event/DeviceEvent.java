package event;

/**
 * An event on a connection's event stream: a numeric code (below 10000 for device events, 10001
 * for an acknowledged DFU step, 23 for a sync notice ...) and the payload that came with it, if any.
 */
public class DeviceEvent<T> {
    public final int code;
    public final T payload;

    public DeviceEvent(int code, T payload) {
        this.code = code;
        this.payload = payload;
    }

    /** An event that carries no payload. */
    public DeviceEvent(int code) {
        this(code, null);
    }

    @Override
    public String toString() {
        return "DeviceEvent(code=" + code + ", payload=" + payload + ")";
    }
}
