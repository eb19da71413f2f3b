package app.device;

/**
 * The entry a FOTA session keeps in its host's CallbackRegistry (GeneralHost.retryLock): the
 * host's reader thread (PacketReceiverThread mode 1) hands every received packet to the session of
 * each entry.
 */
public final class ContentType {
    public final DeviceSession session;

    public ContentType(DeviceSession session) {
        this.session = session;
    }
}
