package uuids;

/**
 * The keepfit watch's vendor characteristics: the one commands are written to and the one whose
 * notifications carry the answers. Their values are hidden in the tree (the code shows them as blank
 * strings) and are not decoded here, so no discovered characteristic matches them: the keepfit link
 * then reports its services as not found and reconnects, as it does for a watch without them.
 */
public final class GattUuids {
    public static final String WRITE_CHARACTERISTIC = "";
    public static final String READ_CHARACTERISTIC = "";

    private GattUuids() {
    }
}
