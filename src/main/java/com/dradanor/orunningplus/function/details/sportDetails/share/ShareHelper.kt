package com.dradanor.orunningplus.function.details.sportDetails.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.dradanor.db.model.DataColorModel
import com.google.android.gms.internal.measurement.b5_2
import app.resources.StringResources

/**
 * The sport share page's helper (MainEventHandler.getShareHelper): its share state, the first
 * track point that centres the map card, and saving or sharing the card as an image.
 */
class ShareHelper {
    @Volatile
    private var shareState = 0

    /** Latitude and longitude of the first track point (0 when none was saved). */
    @Volatile
    var lat: Double = 0.0
        private set

    @Volatile
    var lon: Double = 0.0
        private set

    fun setShareState(state: Int) {
        shareState = state
    }

    fun getShareState(): Int = shareState

    fun saveGpsPoint(lat: Double, lon: Double) {
        this.lat = lat
        this.lon = lon
    }

    /**
     * Draws [view] (on the theme's background colour, white when unset) into a bitmap; [mode] 1
     * saves it to the gallery, 2 offers it to other apps.
     */
    fun saveLayoutAsImage(view: View, themeColor: DataColorModel?, activity: Activity, mode: Int) {
        val content = b5_2.v(view, activity) ?: return
        val bitmap = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = themeColor?.backgroundColor
        canvas.drawColor(if (background.isNullOrEmpty()) Color.WHITE else Color.parseColor(background))
        canvas.drawBitmap(content, 0f, 0f, null)
        val uri = b5_2.t0(activity, bitmap) ?: return
        if (mode == 1) {
            Toast.makeText(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }
}
