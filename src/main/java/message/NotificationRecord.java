package message;

/**
 * One notification pushed to a keepfit watch (ble.remote.RemoteServiceStub): its four-digit
 * sequence id ("0000" ...), which numbers the next push.
 */
public final class NotificationRecord {
    public final String seqId;

    public NotificationRecord(String seqId) {
        this.seqId = seqId;
    }
}
