package com.dradanor.orunningplus.function.businessCard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Business cards: a messenger's row opens the card screen for that messenger; the picked picture
 * of the messenger's QR card is read into the card that is sent to the watch, and a picture with
 * no QR code is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessCardActivityTest {

    @Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    private fun png(bitmap: Bitmap) = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun qrPicture(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return png(bitmap)
    }

    /** Opens the QQ row's card screen and answers its picture pick with [picture]. */
    private fun pickCard(picture: ByteArray): WechatBusinessCardActivity {
        val list = Robolectric.buildActivity(BusinessCardActivity::class.java).setup().get()
        list.mBind.layoutItem3.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(WechatBusinessCardActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("BusinessCardType", -1))

        val card = Robolectric.buildActivity(WechatBusinessCardActivity::class.java, open).setup().get()
        assertEquals(1, card.cardType)
        card.findViewById<android.view.View>(R.id.wechat_card_pick)!!.performClick()
        val pick = shadowOf(card).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://media/picked/card.png")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(picture))
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        return card
    }

    @Test
    fun thePickedQrCardIsRead() {
        val card = pickCard(qrPicture("https://u.example.com/qq/12345"))
        assertEquals("https://u.example.com/qq/12345", card.cardContent)
        assertEquals("https://u.example.com/qq/12345", card.findViewById<TextView>(R.id.wechat_card_content)!!.text.toString())
    }

    @Test
    fun aPictureWithoutQrCodeIsRefused() {
        val blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val card = pickCard(png(blank))
        assertNull(card.cardContent)
        assertEquals(card.getString(StringResources.businesscard_binding_image_error), ShadowToast.getTextOfLatestToast())
    }
}
