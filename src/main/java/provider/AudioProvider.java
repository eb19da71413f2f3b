package provider;

import app.fc.connector.FcConnector;

import audio.beepro.PlaybackHolder;

/**
 * The FC SDK's audio provider: the connector whose watch plays the audio and the playback holder
 * (the BeePro playback session) it goes through. FcComponent builds one lazily and keeps no
 * reference to it, so it holds no more than what it was built from.
 */
public final class AudioProvider {
    public final FcConnector connector;
    public final PlaybackHolder playback;

    public AudioProvider(FcConnector connector, PlaybackHolder playback) {
        this.connector = connector;
        this.playback = playback;
    }
}
