package com.dradanor.orunningplus.function.ai

import app.shared.AppConstants
import com.brinevia.openai.api.exception.AuthenticationException
import com.brinevia.openai.client.OpenAI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Folder of the images made for the current prompt; clearTempFiles deletes them when the screen closes. */
private const val TEMP_FOLDER = "AI_Image_temp"

/**
 * Makes the dial pictures for [prompt] (the AI dial screen's search): asks the client for the
 * images' URLs and downloads each into a temporary file, one AIImageBean per picture. A rejected
 * key, or no picture downloaded, gives null (the screen then keeps its list and stops loading).
 */
suspend fun OpenAI.transcribe(prompt: String): List<AIImageBean>? {
    val urls = try {
        imageURL(prompt)
    } catch (e: AuthenticationException) {
        return null
    }
    return withContext(Dispatchers.IO) {
        val folder = File(AppConstants.filesDir, TEMP_FOLDER)
        folder.mkdirs()
        val http = OkHttpClient()
        val beans = ArrayList<AIImageBean>()
        urls.forEachIndexed { index, url ->
            val request = Request.Builder().url(url).build()
            http.newCall(request).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    val file = File(folder, "${System.currentTimeMillis()}_$index.png")
                    file.outputStream().use { out -> body.byteStream().copyTo(out) }
                    beans.add(AIImageBean(file))
                }
            }
        }
        beans.ifEmpty { null }
    }
}
