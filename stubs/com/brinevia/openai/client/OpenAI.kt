// Stand-in for the OpenAI Kotlin client (com.aallam.openai, filed as com.brinevia.openai in this
// tree; not served): image generation and audio transcription as plain HTTP calls to the local
// stand-in server (standin.server.StandInServer), which answers them from the records a run puts in.
package com.brinevia.openai.client

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import standin.server.StandInServer

/** A client for one API [token]; [timeout] bounds each request (connect, read and write). */
class OpenAI(val token: String, val timeout: Duration = 60.seconds) {

    private val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .readTimeout(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .writeTimeout(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .build()

    private val baseUrl: String get() = "http://127.0.0.1:${StandInServer.configuredPort()}/v1/"

    /** POST images/generations: the URLs of the [n] images made for [prompt]. */
    suspend fun imageURL(prompt: String, n: Int = 1): List<String> {
        val body = JsonObject().apply {
            addProperty("prompt", prompt)
            addProperty("n", n)
        }
        val answer = post("images/generations", body.toString().toRequestBody("application/json".toMediaType()))
        val data = answer.getAsJsonArray("data") ?: return emptyList()
        return data.mapNotNull { it.asJsonObject.get("url")?.asString }
    }

    /** POST audio/transcriptions (multipart, model whisper-1): the text spoken in [audio]. */
    suspend fun transcription(audio: File, model: String = "whisper-1"): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("model", model)
            .addFormDataPart("file", audio.name, audio.asRequestBody("audio/wav".toMediaType()))
            .build()
        return post("audio/transcriptions", body).get("text")?.asString ?: ""
    }

    private suspend fun post(path: String, body: okhttp3.RequestBody): JsonObject = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(baseUrl + path)
            .header("Authorization", "Bearer $token")
            .post(body)
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw IOException("OpenAI $path: HTTP ${response.code} $text")
            JsonParser.parseString(text).asJsonObject
        }
    }
}
