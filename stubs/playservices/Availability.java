// Stand-in for Play services' availability constants (GoogleApiAvailabilityLight; not served).
package playservices;

public final class Availability {
    /** The Play services client version the app was built against. */
    public static final int versionCode = 12451000;

    private Availability() {
    }
}
