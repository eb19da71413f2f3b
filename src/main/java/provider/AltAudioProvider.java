package provider;

import app.fc.connector.FcConnector;

import audio.beepro.PlaybackHolder;

/**
 * The FC SDK's second audio provider, built from the same connector and playback holder as
 * AudioProvider (FcComponent builds it lazily and keeps no reference to it).
 */
public final class AltAudioProvider {
    public final FcConnector connector;
    public final PlaybackHolder playback;

    public AltAudioProvider(FcConnector connector, PlaybackHolder playback) {
        this.connector = connector;
        this.playback = playback;
    }
}
