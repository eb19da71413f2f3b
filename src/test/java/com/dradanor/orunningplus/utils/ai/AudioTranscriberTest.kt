package com.dradanor.orunningplus.utils.ai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A suspended request of the transcriber resumes: its caller gets the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AudioTranscriberTest {

    private var delivered: Result<Any?>? = null
    private val caller = Continuation<Any?>(EmptyCoroutineContext) { delivered = it }

    @Test
    fun resumedQueryDeliversTheImageUrls() {
        TranscribeContinuation(AudioTranscriber(), caller).resumeWith(Result.success(listOf("https://image")))
        assertEquals(Result.success(listOf("https://image")), delivered)
    }

    @Test
    fun resumedTranscriptionDeliversTheText() {
        TranscribeFileContinuation(AudioTranscriber(), caller).resumeWith(Result.success("hello"))
        assertEquals(Result.success("hello"), delivered)
    }
}
