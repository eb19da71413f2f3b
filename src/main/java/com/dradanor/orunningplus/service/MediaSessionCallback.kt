/*
 * Forwards the playing song from a media controller to the connected watch. Metadata changes write
 * the title, artist, album artist and album into the shared Ref holders. Title and artist are then
 * sent through BleDeviceManager when they differ from the service's last sent pair. Playback
 * changes send a playing flag together with that last sent pair. The service's lastTitle and
 * lastArtist fields link the two callbacks, so a playback state is only sent once both are set.
 */
package com.dradanor.orunningplus.service

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.dradanor.orunningplus.manager.BleConnectionManager
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.logDebug
import com.dradanor.orunningplus.realmUpdate.logErrorObject
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.jvm.internal.Ref

/**
 * The four holders are shared by reference with the caller, so values written here are seen by
 * anyone holding the same Ref objects, including onPlaybackStateChanged below.
 */
class MediaSessionCallback(
    private val trackName: Ref.ObjectRef<String?>,
    private val artistName: Ref.ObjectRef<String?>,
    private val albumArtistName: Ref.ObjectRef<String?>,
    private val albumName: Ref.ObjectRef<String?>,
    private val service: NotificationReceiverService
) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        // A null metadata is ignored, which keeps the previous values in the holders.
        metadata?.let {
            trackName.element = it.getString(MediaMetadata.METADATA_KEY_TITLE)
            artistName.element = it.getString(MediaMetadata.METADATA_KEY_ARTIST)
            albumArtistName.element = it.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
            albumName.element = it.getString(MediaMetadata.METADATA_KEY_ALBUM)
            logDebug(service.logTag, "---------------------------------")
            logDebug(service.logTag, "| trackName: ${trackName.element}")
            logDebug(service.logTag, "| artistName: ${artistName.element}")
            logDebug(service.logTag, "| albumArtistName: ${albumArtistName.element}")
            logDebug(service.logTag, "| albumName: ${albumName.element}")
            logDebug(service.logTag, "---------------------------------")
            try {
                // Pre-check so an unchanged song skips the manager lookup. For example, with
                // lastTitle "A" and lastArtist "B", a new "A"/"B" does nothing.
                if (trackName.element != service.lastTitle || artistName.element != service.lastArtist) {
                    val manager = BleDeviceManager.instance.getManager()
                    // Syncing needs one of these three manager types and the "music_info"
                    // preference, which reads as false when unset.
                    if ((manager is FundoBluetoothManager || manager is EvmeroManager || manager is BleConnectionManager) &&
                        PrefsStore.getBoolean("music_info", false)
                    ) {
                        // 只在标题和艺术家都不为空、并且数据有变化的时候才同步
                        if (trackName.element != null && artistName.element != null &&
                            (trackName.element != service.lastTitle || artistName.element != service.lastArtist)
                        ) {
                            BleDeviceManager.instance.syncMusicInfo2(trackName.element!!, artistName.element!!)
                            // The pair is recorded only after the send, so if syncMusicInfo2
                            // throws, lastTitle stays as it was and the next metadata change tries
                            // again.
                            service.lastTitle = trackName.element
                            service.lastArtist = artistName.element
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed, so a sync error does not leave the media
                // callback.
                logErrorObject(e)
            }
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        state?.let {
            // Only STATE_PLAYING counts as playing; paused, buffering, stopped and every other
            // state send false.
            var musicPlayState: Boolean = it.state == PlaybackState.STATE_PLAYING
            val manager = BleDeviceManager.instance.getManager()
            // Unlike the metadata path, this path does not check the music_info preference.
            if ((manager is FundoBluetoothManager || manager is EvmeroManager || manager is BleConnectionManager)
            ) {
                if (trackName.element != null && artistName.element != null) {
                    // 只在已同步过歌曲信息时才同步播放状态
                    if (service.lastTitle != null && service.lastArtist != null) {
                        // The state is paired with the last synced title and artist rather than
                        // the current holders, so it refers to the song already sent to the watch.
                        BleDeviceManager.instance.syncMusicPlayerState(service.lastTitle!!,
                            service.lastArtist!!,
                            musicPlayState)
                    }
                }
            }
        }
    }
}
