// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the local playback
// settings, only the members this app calls.
package com.realsil.sdk.audioconnect.localplayback;

public class LocalPlaybackConfiguration {

    private static final LocalPlaybackConfiguration INSTANCE = new LocalPlaybackConfiguration();

    private String cacheDirPath;

    public static LocalPlaybackConfiguration getInstance() {
        return INSTANCE;
    }

    public void setCacheDirPath(String path) {
        cacheDirPath = path;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }
}
