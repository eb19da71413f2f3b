package app.netutil;

import android.content.Context;

/**
 * Holds a Context in an immutable field so it can be handed along as a single object.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
