package com.dradanor.orunningplus.utils.ai

import com.brinevia.openai.api.exception.AuthenticationException
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.javaType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

import okio.source

import java.io.File
import java.io.FileNotFoundException

class AudioTranscriber {

    /**
     * A rejected key returns null. Any other failure propagates to the caller.
     */
    suspend fun query(text: String): Any? {
        val config = w.b_2(apiKey, s.g_2(60.seconds))
        return try {
            ff.a_2.a(config).c.a(t.a_2(text, 4))
        } catch (e: AuthenticationException) {
            null
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Throws(FileNotFoundException::class)
    suspend fun audioToText(audioPath: String): String {
        val audioFile = File(audioPath)

        // use() closes the file source even when the request throws. A missing file throws
        // FileNotFoundException here.
        return audioFile.source().use { source ->
            val transcriptionRequest = o.g_2(r.a_2(source, audioFile.name))
            val audioApi = ff.a_2.a(w.b_2(apiKey, s.g_2(60.seconds))).d
            val transcription = audioApi.a.b(
                ve.e.C(typeOf<o.f_2>().javaType, o.f_2::class, typeOf<o.f_2>()),
                com.brinevia.openai.client.internal.api.b_2(audioApi, transcriptionRequest, null)
            ) as o.f_2
            transcription.a
        }
    }

    companion object {
        /**
         * This client captures apiKey when it is first accessed. query and audioToText instead
         * read apiKey on every call.
         */
        val openAiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ff.a_2.a(w.b_2(apiKey, s.g_2(60.seconds)))
        }
        /**
         * Read once when the companion is initialized. An empty stored "open_ai" value falls back
         * to m_2.l().
         */
        var apiKey =
            PrefsStore.getString(
                "open_ai", ""
            ).ifEmpty { m_2.l() }
    }
}
