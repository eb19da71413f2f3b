/*
 * Saves a recorded audio buffer as an Opus file, then starts decoding it to PCM. The buffer comes
 * from the packetBuffer of the manager. All files go in a Record folder under the app's files
 * directory. Old sound.opus and sound.pcm files are deleted first, so each run starts from fresh
 * files. A WAV path named after the current second is passed to OpusDecodeCallback together with
 * the manager.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import app.shared.AppConstants
import logging.DebugLog
import app.storage.StorageUtil
import time.TimeProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SoundRecordSaveCoroutine(private val manager: FundoBluetoothManager) {
    suspend fun save() {
        val record = AppConstants.filesDir.getAbsolutePath()
        val filesDir = File.separator
        val fileRecord = record + filesDir + "Record"
        // Creates the Record folder if it is missing, so the file writes below have a parent
        // directory.
        if (!StorageUtil.isExistingDirectory(fileRecord)) {
            StorageUtil.createSdDirectory(fileRecord)
        }

        // 将录制的 Opus 数据写入到文件
        val opusFilePath = fileRecord + filesDir + "sound.opus"
        val opusFile = File(opusFilePath)
        if (opusFile.exists()) {
            opusFile.delete()
        }

        val value = manager.packetBuffer
        val data = value.data
        // A null or empty buffer is only logged, and the decode step below still runs.
        if (data != null && data.size > 0) {
            var fo: FileOutputStream? = null
            try {
                fo = FileOutputStream(java.io.File(opusFilePath))
                fo.write(data)
            } catch (e: java.io.IOException) {
                android.util.Log.e("TAG", "error" + e.message)
                // A failed write returns before decoding starts. The finally block still closes
                // the stream.
                return
            } finally {
                if (fo != null) {
                    try {
                        fo.close()
                    } catch (e: IOException) {
                        Log.e("TAG", "error" + e.message)
                    }
                }
            }
        } else {
            if (DebugLog.isEnabled) {
                android.util.Log.i("SlogLib_Tag", "i:   " + "音频数据为空！")
            }
        }

        // 将录制的 Opus 数据解码为 PCM 数据
        val pcmFilePath = fileRecord + filesDir + "sound.pcm"
        val pcmFile = File(pcmFilePath)
        if (pcmFile.exists()) {
            pcmFile.delete()
        }

        // 将 PCM 数据转换为 WAV 格式
        val wavFilePath =
            fileRecord + filesDir + (TimeProvider.nowMillis() / 1000).toString() + "_sound.wav"
        val decodeCallback = OpusDecodeCallback(pcmFilePath, wavFilePath, manager)
        // The decode is handed to opusManager, and the callback receives both the PCM path and the
        // WAV path.
        manager.opusManager.decodeFile(opusFilePath, pcmFilePath, decodeCallback)
    }
}
