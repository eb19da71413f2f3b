package audio.beepro;

/** A holder of the watch's audio (local playback) service: BeeProSession and PlaybackHolder. */
public interface AudioBackend extends files.FileClient {
}
