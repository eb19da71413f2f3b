/*
 * Sends requests through OpenAI clients built from apiKey and a 60-second duration. apiKey is read
 * once, when the companion initializes, from the "open_ai" preference, and m_2.l() is used when
 * that value is empty. query and audioToText each build a fresh client. openAiClient captures
 * whatever apiKey holds at its first access.
 */
package com.dradanor.orunningplus.utils.ai

import com.brinevia.openai.api.exception.AuthenticationException
import com.brinevia.openai.client.OpenAI
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlin.time.Duration.Companion.seconds

import java.io.File
import java.io.FileNotFoundException

class AudioTranscriber {

    /**
     * An AuthenticationException yields null, and every other exception propagates to the caller.
     */
    suspend fun query(text: String): Any? {
        val client = OpenAI(apiKey, 60.seconds)
        return try {
            client.imageURL(text)
        } catch (e: AuthenticationException) {
            null
        }
    }

    @Throws(FileNotFoundException::class)
    suspend fun audioToText(audioPath: String): String {
        val audioFile = File(audioPath)

        // A missing file throws FileNotFoundException here, before any request is made.
        if (!audioFile.isFile) throw FileNotFoundException(audioPath)
        // A new client is built per call, so a changed apiKey takes effect here right away.
        val audioApi = OpenAI(apiKey, 60.seconds)
        return audioApi.transcription(audioFile)
    }

    companion object {
        @JvmField
        val openAiClient: Lazy<OpenAI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OpenAI(apiKey, 60.seconds)
        }
        @JvmField
        var apiKey =
            PrefsStore.getString(
                "open_ai", ""
            ).ifEmpty { m_2.l() }
    }
}
