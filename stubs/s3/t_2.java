// Stand-in for Firebase data transport's transport context (TransportContext), under the name the
// minified code gives it: the backend name, extras and priority of a stored event's context, made
// through the builder from a().
package s3;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class t_2 {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    private t_2(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A new builder, with the default priority. */
    public static Builder a() {
        Builder builder = new Builder();
        builder.c(Priority.DEFAULT);
        return builder;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : java.util.Base64.getEncoder().encodeToString(extras)) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof t_2)) return false;
        t_2 other = (t_2) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras)
                && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    public static final class Builder {
        /** The extras (may stay null). */
        public byte[] b;
        private String backendName;
        private Priority priority;

        /** Sets the backend name. */
        public Builder b(String backendName) {
            if (backendName == null) throw new NullPointerException("Null backendName");
            this.backendName = backendName;
            return this;
        }

        /** Sets the priority. */
        public Builder c(Priority priority) {
            if (priority == null) throw new NullPointerException("Null priority");
            this.priority = priority;
            return this;
        }

        /** Builds the context; a missing backend name throws. */
        public t_2 a() {
            if (backendName == null) throw new IllegalStateException("Missing required properties: backendName");
            return new t_2(backendName, b, priority);
        }
    }
}
