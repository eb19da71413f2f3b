// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the local playback
// model, only the members this app calls.
package com.realsil.sdk.audioconnect.localplayback;

import android.content.Context;

public class LocalPlaybackModelClient {

    private static LocalPlaybackModelClient instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new LocalPlaybackModelClient();
        }
    }

    public static LocalPlaybackModelClient getInstance() {
        return instance;
    }
}
