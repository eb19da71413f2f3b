package app.telemetry;

/** The network's value: its type and, on mobile networks, the mobile subtype (either may be null). */
public final class NetworkDetails extends NetworkRecord {
    public final Object networkType;
    public final Object mobileSubtype;

    public NetworkDetails(Object networkType, Object mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
