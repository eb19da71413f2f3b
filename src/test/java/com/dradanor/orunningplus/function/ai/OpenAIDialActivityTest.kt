package com.dradanor.orunningplus.function.ai

import android.os.Looper
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import testsupport.idleUntil
import java.time.Duration

/**
 * The AI watch-face search: the prompt is sent with the stored key to the (stand-in) image API and
 * the pictures it names are downloaded and listed; an empty prompt sends nothing, and a search that
 * brings no picture shows no results. The search button stays on while the prompt holds text.
 * (The client keeps the key it was first made with, so both cases set the same key.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OpenAIDialActivityTest {

    @After
    fun tearDown() {
        StandInServer.stop()
        StandInServer.clear()
        System.clearProperty("standin.server.port")
    }

    @Test
    fun aPromptBringsTheGeneratedPictures() {
        val port = StandInServer.start(0)
        System.setProperty("standin.server.port", port.toString())
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        StandInServer.putFile("/img/cat.png", png)
        StandInServer.put("images", """{"prompt":"cat","url":"http://127.0.0.1:$port/img/cat.png"}""")
        AudioTranscriber.apiKey = "sk-test"

        val activity = Robolectric.buildActivity(OpenAIDialActivity::class.java).setup().get()
        activity.mBind.etPrompt.setText("a cat in space")
        activity.mBind.g.performClick()
        idleUntil(10_000, 50) { activity.adapter.data.isNotEmpty() }

        assertEquals(1, activity.adapter.data.size)
        assertArrayEquals(png, activity.imageList[0].imageFile.readBytes())
    }

    @Test
    fun anEmptyPromptAsksForNothing() {
        val port = StandInServer.start(0)
        System.setProperty("standin.server.port", port.toString())
        StandInServer.put("images", """{"url":"http://127.0.0.1:$port/img/any.png"}""")
        AudioTranscriber.apiKey = "sk-test"
        val activity = Robolectric.buildActivity(OpenAIDialActivity::class.java).setup().get()
        activity.mBind.etPrompt.setText("")
        activity.mBind.g.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, activity.imageList.size)
        assertEquals(android.view.View.VISIBLE, activity.mBind.loadingLayout.visibility)
    }

    @Test
    fun deletingOneCharacterLeavesTheSearchButtonOn() {
        val activity = Robolectric.buildActivity(OpenAIDialActivity::class.java).setup().get()
        activity.mBind.etPrompt.setText("a cat")
        activity.mBind.etPrompt.text.delete(4, 5)
        assertEquals("a ca", activity.mBind.etPrompt.text.toString())
        assertEquals(true, activity.mBind.g.isEnabled)
        activity.mBind.etPrompt.setText("")
        assertEquals(false, activity.mBind.g.isEnabled)
    }

    @Test
    fun aSearchThatBringsNoPictureShowsNoResults() {
        val port = StandInServer.start(0)
        System.setProperty("standin.server.port", port.toString())
        // The picture the API names can't be fetched, so the search brings none.
        StandInServer.put("images", """{"prompt":"dog","url":"http://127.0.0.1:$port/img/gone.png"}""")
        AudioTranscriber.apiKey = "sk-test"
        val activity = Robolectric.buildActivity(OpenAIDialActivity::class.java).setup().get()
        activity.mBind.etPrompt.setText("a dog")
        activity.mBind.g.performClick()
        idleUntil(10_000, 50) { activity.mBind.loadingLayout.visibility == android.view.View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(android.view.View.GONE, activity.mBind.loadingLayout.visibility)
        assertEquals(android.view.View.GONE, activity.mBind.resultLayout.visibility)
        assertEquals(0, activity.imageList.size)
    }
}
