package com.obvelio.fundo

import android.content.Context
import android.media.AudioManager
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.googleDrive.DriveBackupManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager

/**
 * The shared instances that the FunDo callbacks reach for: the FunDo device manager, the Google
 * Drive backup manager, and the phone's volume state that the watch mirrors.
 */
object InstanceHolder {

    /** The phone's media and call volume (current and maximum) and whether music is playing. */
    class VolumeInfo(private val audioManager: AudioManager?) {
        fun maxMediaVolume(): Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        fun currentMediaVolume(): Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        fun maxCallVolume(): Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
        fun currentCallVolume(): Int = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
        fun isMusicActive(): Boolean = audioManager?.isMusicActive ?: false
    }

    @JvmStatic
    fun volumeInfo(): VolumeInfo =
        VolumeInfo(AppContextHolder.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?)

    @JvmStatic
    fun fundoBluetoothManager(): FundoBluetoothManager = FundoBluetoothManager.getInstance()

    /** The FunDo frame builder. */
    @JvmStatic
    fun fundoCommands(): app.bluetooth3.BluetoothCommandBuilder = app.bluetooth3.BluetoothCommandBuilder.getInstance()

    @JvmStatic
    fun driveBackupManager(): DriveBackupManager = DriveBackupManager.lazyInstance.value
}
