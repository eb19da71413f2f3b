package com.dradanor.orunningplus.function.businessCard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.businesscard.click.WechatBusinessCardClickListener
import app.resources.StringResources
import app.util.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * One messenger's business card (type = the BusinessCardType extra, 0 WeChat ... 8 other): the
 * user picks the image of the messenger's QR card, the screen reads the QR code's text into
 * cardContent, and the send button hands it to WechatBusinessCardClickListener, which writes it to
 * the watch. Inferred from the listeners; the layout holds the views this screen looks up.
 */
class WechatBusinessCardActivity : AppCompatActivity() {
    companion object {
        /** Read by the click listeners before they act (kept as they read it). */
        @JvmField
        var clinitTrigger = 0
    }

    /** Request code of the image pick (GET_CONTENT image/_*). */
    @JvmField
    val pickImageRequestCode = 1001

    /** The text of the picked card's QR code; null until a card image was read. */
    @JvmField
    var cardContent: String? = null

    /** The messenger: BusinessCardType extra, 0 to 8. */
    @JvmField
    var cardType = 0

    private lateinit var preview: ImageView
    private lateinit var contentText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_wechat_business_card)
        cardType = intent.getIntExtra("BusinessCardType", 0)
        requireViewById<TextView>(R.id.wechat_card_title).setText(StringResources.businesscard_binding)
        preview = requireViewById(R.id.wechat_card_preview)
        contentText = requireViewById(R.id.wechat_card_content)
        requireViewById<Button>(R.id.wechat_card_pick).setOnClickListener(WechatBusinessCardClickListener(this, 0))
        requireViewById<TextView>(R.id.wechat_card_tutorial).setOnClickListener(WechatBusinessCardClickListener(this, 1))
        requireViewById<Button>(R.id.wechat_card_send).setOnClickListener(WechatBusinessCardClickListener(this, 2))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != pickImageRequestCode || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val bitmap = AppUtils.loadBitmapFromUri(this, uri, BitmapFactory.Options())
        val text = bitmap?.let { readQrText(it) }
        if (text.isNullOrEmpty()) {
            Toast.makeText(this, StringResources.businesscard_binding_image_error, Toast.LENGTH_SHORT).show()
            return
        }
        cardContent = text
        preview.setImageBitmap(bitmap)
        contentText.text = text
        MainEventHandler.logDebugObject("business card $cardType read: $text")
    }

    /** The text of the QR code in [bitmap], or null when none is found. */
    private fun readQrText(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
        } catch (e: Exception) {
            MainEventHandler.logDebugObject("business card image has no QR code: $e")
            null
        }
    }
}
