package feature

import android.app.Application
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import app.fc.connector.FcConnector
import melritec.sync.SyncConnector

/**
 * Follows the phone's active media session for an FC watch: the connector attaches
 * [sessionsListener] once a notification listener service is bound, and this keeps the controller
 * of the first active session with its current track and play state, which the watch's media keys
 * and track requests read.
 */
class SyncHolder(application: Application, val connector: FcConnector, val messageFeature: SyncConnector) {

    @JvmField
    val context: Context = application

    @JvmField
    val sessionManager: MediaSessionManager =
        application.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

    /** The controller of the active session, or null when nothing is playing. */
    @JvmField
    var controller: MediaController? = null

    /** The last track and play state seen; null until a session reports them. */
    @JvmField
    var metadata: MediaMetadata? = null

    @JvmField
    var playbackState: PlaybackState? = null

    private val controllerCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            updateMetadata(metadata, false)
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            updatePlaybackState(state)
        }

        override fun onSessionDestroyed() {
            release()
        }
    }

    /** Takes the first active session (the one the system ranks on top) as the current player. */
    @JvmField
    val sessionsListener = MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
        val first = controllers?.firstOrNull()
        if (first?.sessionToken != controller?.sessionToken) {
            controller?.unregisterCallback(controllerCallback)
            controller = first
            first?.registerCallback(controllerCallback)
            updateMetadata(first?.metadata, true)
            updatePlaybackState(first?.playbackState)
        }
    }

    /**
     * Records the current track. Unless force is set, the same track reported again (same title,
     * artist and duration) is ignored.
     */
    fun updateMetadata(metadata: MediaMetadata?, force: Boolean) {
        if (!force && sameTrack(this.metadata, metadata)) {
            return
        }
        this.metadata = metadata
    }

    fun updatePlaybackState(state: PlaybackState?) {
        playbackState = state
    }

    /** Lets go of the current session and forgets its state. */
    fun release() {
        controller?.unregisterCallback(controllerCallback)
        controller = null
        metadata = null
        playbackState = null
    }

    private fun sameTrack(old: MediaMetadata?, new: MediaMetadata?): Boolean {
        if (old == null || new == null) {
            return old === new
        }
        return old.getString(MediaMetadata.METADATA_KEY_TITLE) == new.getString(MediaMetadata.METADATA_KEY_TITLE)
            && old.getString(MediaMetadata.METADATA_KEY_ARTIST) == new.getString(MediaMetadata.METADATA_KEY_ARTIST)
            && old.getLong(MediaMetadata.METADATA_KEY_DURATION) == new.getLong(MediaMetadata.METADATA_KEY_DURATION)
    }
}
