package core;

/**
 * Measurement feature flags the session code asks about (stand-in for Google Analytics
 * measurement's flag table): each flag has a name and the value it has when no config sets it.
 */
public final class Flags {
    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    /** Log the background time locally instead of sending an "_ab" event (off unless set). */
    public static final Flag BACKGROUND_TIMESTAMP = new Flag("measurement.background_timestamp", false);

    private Flags() {
    }
}
