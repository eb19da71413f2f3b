package com.dradanor.orunningplus.utils.ai

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.ai.AIImageBean
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit

class AudioTranscriber {

    /** The OpenAI key in use (the stored "open_ai" value, see [Companion.apiKey]). */
    val apiKey: String
        get() = Companion.apiKey

    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Asks OpenAI for four pictures of [text] and saves them under the app's files
     * ("ai_images"). A rejected key returns null. Any other failure propagates to the caller.
     */
    suspend fun query(text: String): List<AIImageBean>? = withContext(Dispatchers.IO) {
        val body = JSONObject().put("prompt", text).put("n", 4).put("size", "512x512").toString()
            .toRequestBody(JSON)
        val request = Request.Builder().url("$API/images/generations")
            .header("Authorization", "Bearer $apiKey").post(body).build()
        val urls = http.newCall(request).execute().use { response ->
            if (response.code == 401) return@withContext null
            val data = readJson(response).getJSONArray("data")
            List(data.length()) { data.getJSONObject(it).optString("url") }
        }
        val dir = File(AppContextHolder.getAppContext().filesDir, "ai_images").apply { mkdirs() }
        val stamp = System.currentTimeMillis()
        urls.filter { it.isNotEmpty() }.mapIndexed { index, url ->
            val file = File(dir, "${stamp}_$index.png")
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("image ${response.code}")
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            AIImageBean(file)
        }
    }

    /** The pictures OpenAI draws for the prompt [text] (see [query]). */
    suspend fun transcribe(text: String): List<AIImageBean>? = query(text)

    @Throws(FileNotFoundException::class)
    suspend fun audioToText(audioPath: String): String = withContext(Dispatchers.IO) {
        val audioFile = File(audioPath)
        // A missing file throws FileNotFoundException here.
        if (!audioFile.exists()) throw FileNotFoundException(audioPath)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("model", "whisper-1")
            .addFormDataPart("file", audioFile.name, audioFile.asRequestBody("audio/wav".toMediaType()))
            .build()
        val request = Request.Builder().url("$API/audio/transcriptions")
            .header("Authorization", "Bearer $apiKey").post(body).build()
        http.newCall(request).execute().use { response -> readJson(response).optString("text") }
    }

    /** The words spoken in the audio file at [audioPath]. */
    @Throws(FileNotFoundException::class)
    suspend fun transcribeFile(audioPath: String): String = audioToText(audioPath)

    private fun readJson(response: Response): JSONObject {
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw IOException("OpenAI ${response.code}: $text")
        return JSONObject(text)
    }

    companion object {
        private const val API = "https://api.openai.com/v1"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * The one transcriber, made on first use. query and audioToText read apiKey on every
         * call, so a changed key takes effect at once.
         */
        @JvmField
        val openAiClient: Lazy<AudioTranscriber> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioTranscriber() }

        @JvmStatic
        val instance: AudioTranscriber
            get() = openAiClient.value

        /**
         * Read once when the companion is initialized. An empty stored "open_ai" value falls back
         * to m_2.l().
         */
        @JvmField
        var apiKey =
            PrefsStore.getString(
                "open_ai", ""
            ).ifEmpty { m_2.l() }
    }
}
