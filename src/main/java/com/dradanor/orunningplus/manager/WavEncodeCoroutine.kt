package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import app.bluetooth3.BluetoothCommandBuilder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.FileOutputStream

/**
 * WAV 编码，并转文字，获取的文字发送给设备.
 *
 * @param pcmFilePath audio input, pcm file.
 * @param wavFilePath audio output, wav file.
 */
class WavEncodeCoroutine(
    private val pcmFilePath: String,
    private val wavFilePath: String,
    private val manager: FundoBluetoothManager,
) : suspend (CoroutineScope) -> Unit {

    /** The Java callers hand it to a launch as its block, with the decompiled continuation slot. */
    constructor(pcmFilePath: String, wavFilePath: String, manager: FundoBluetoothManager, completion: Continuation<*>?) :
        this(pcmFilePath, wavFilePath, manager)

    override suspend fun invoke(scope: CoroutineScope) = encodeAndTranscribe()

    suspend fun encodeAndTranscribe() {
        val inFilename: String = pcmFilePath
        val outFilename: String = wavFilePath

        val fis = FileInputStream(inFilename)
        val fos = FileOutputStream(outFilename)
        try {

        // The buffer holds 640000 bytes, which is 20 seconds of 16 kHz, 16-bit mono audio per
        // read.
        val pcmData = ByteArray(16 * 40000)

        val pcmAudioByteCount = fis.channel.size()
        // The 36 extra bytes are the header after the 8-byte RIFF id and size, making a 44-byte
        // header in total. For example, 32000 PCM bytes give a chunk size of 32036.
        val wavFileSize: Long = pcmAudioByteCount + 36 // RIFF chunk size: pcm data plus the rest of the header



        // AT THIS POINT: All stream setup is finished, size is known.

        // WRITE HEADER
        // little endian words describing the pcm data
        fos.write(
            byteArrayOf( // RIFF header
                'R'.code.toByte(),
                'I'.code.toByte(),
                'F'.code.toByte(),
                'F'.code.toByte(),  // ChunkID
                (wavFileSize and 0xff).toByte(),
                (wavFileSize shr 8 and 0xff).toByte(),
                (wavFileSize shr 16 and 0xff).toByte(),
                (wavFileSize shr 24 and 0xff).toByte(),
                'W'.code.toByte(),
                'A'.code.toByte(),
                'V'.code.toByte(),
                'E'.code.toByte(),  // WAVE header
                'f'.code.toByte(),
                'm'.code.toByte(),
                't'.code.toByte(),
                ' '.code.toByte(),  // 'fmt ' chunk
                (16.toLong() and 0xff).toByte(),
                (16.toLong() shr 8 and 0xff).toByte(),
                (16.toLong() shr 16 and 0xff).toByte(),
                (16.toLong() shr 24 and 0xff).toByte(),  // 4 bytes: size of 'fmt ' chunk which is 16
                1,
                0,  // format = 1 = PCM
                1,
                0,  // 1=mono, 2=stereo
                (16000L and 0xff).toByte(),
                (16000L shr 8 and 0xff).toByte(),
                (16000L shr 16 and 0xff).toByte(),
                (16000L shr 24 and 0xff).toByte(),  //32-bit sample rate,
                (16000L * 16 * 1 / 8 and 0xff).toByte(),
                (16000L * 16 * 1 / 8 shr 8 and 0xff).toByte(),
                (16000L * 16 * 1 / 8 shr 16 and 0xff).toByte(),
                (16000L * 16 * 1 / 8 shr 24 and 0xff).toByte(),  //Byte Rate
                (1 * 16 / 8).toByte(),
                0,  // n-byte Block Align i.e. NumChannels * BitsPerOutputSample/8 ok
                16,
                0,  // 2 bytes: 16=16 bits per sample
                'd'.code.toByte(),
                'a'.code.toByte(),
                't'.code.toByte(),
                'a'.code.toByte(),  // "data" subchunk header
                (pcmAudioByteCount and 0xff).toByte(),
                (pcmAudioByteCount shr 8 and 0xff).toByte(),
                (pcmAudioByteCount shr 16 and 0xff).toByte(),
                (pcmAudioByteCount shr 24 and 0xff).toByte() // subchunkSize
            ),
            0,
            44
        )


        var bytesReadFromPcmDataStream: Int

        // Each read writes only the bytes actually read, so the final partial buffer does not pad
        // the file.
        while (fis.read(pcmData).also { bytesReadFromPcmDataStream = it } != -1) {
            fos.write(pcmData, 0, bytesReadFromPcmDataStream)
        }

        // The streams are closed here on success, and by the finally block on an exception.
        fis.close() // pcm stream is done
        fos.close() // all data is out to the file
        } finally {
            fis.close()
            fos.close()
        }
        a_2.q("录音PCM编码 -》WAV 完成 path：", wavFilePath)

        // Transcription runs only after fos is closed, so the WAV file is complete on disk.
        val transcription = AudioTranscriber().audioToText(wavFilePath)
        MainEventHandler.logDebugObject("录音转文字 -》 ${transcription}")


        // The text is sent as bytes in the platform default charset, wrapped with command bytes
        // 0xA0 and 0x03.
        val buildOrigin = BluetoothCommandBuilder.getInstance().buildCommand(
            0xA0.toByte(), 0x03.toByte(), transcription.toByteArray()
        )
        manager.sendBytes(buildOrigin)
    }

}
