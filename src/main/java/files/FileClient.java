package files;

/**
 * The file side an FC DFU client is given (DfuClient): the holder of the watch's local playback
 * and file service that the FC component builds (its musicLazy value, audio.beepro.PlaybackHolder).
 */
public interface FileClient {
}
