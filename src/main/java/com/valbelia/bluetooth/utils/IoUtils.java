package com.valbelia.bluetooth.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers of the FunDo dial transfer. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is being dropped
        }
    }
}
