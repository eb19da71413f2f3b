// Stand-in for AppGallery Connect app messaging's server (absent vendor SDK and server): a fetch
// is answered as a local server that holds no campaigns answers it, with an empty list of message
// JSON texts, whatever the fetch kind; a missing request fails the task.
package com.huawei.agconnect.appmessaging.internal.server;

import java.util.ArrayList;

import tasks.TaskResultSource;

public final class AppMessagingBackend {
    private AppMessagingBackend() {
    }

    /** Sends the fetch of [kind] for the request and completes the source with the answer. */
    public static void d(int kind, TaskResultSource source, AppMessagingRequest request) {
        if (request == null) {
            source.trySetException(new IllegalArgumentException("no app messaging request (fetch kind " + kind + ")"));
            return;
        }
        source.trySetResult(new ArrayList<String>());
    }
}
