package app.overlay;

/**
 * The in-app message on screen, if any, and who is told once it counts as seen.
 */
public final class ImpressionState {
    /** The campaign data of a shown message: its name. */
    public static final class Meta {
        public final String name;

        public Meta(String name) {
            this.name = name;
        }
    }

    /** A shown message, by its campaign. */
    public static final class Message {
        public final Meta meta;

        public Message(Meta meta) {
            this.meta = meta;
        }
    }

    /** The message on screen; null when none is. */
    public Message current;
    /** Told when the message counts as seen (an app.display.ImpressionCallback); null when none is. */
    public Object callback;
}
