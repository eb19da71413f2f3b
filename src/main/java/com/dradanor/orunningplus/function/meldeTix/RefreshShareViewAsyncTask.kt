package com.dradanor.orunningplus.function.meldeTix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The AI report screen's share button: draws the whole report (the scroll view's content, on the
 * theme's background colour, white when unset) into one image while the progress dialog shows,
 * saves it to the gallery off the main thread, then offers it to other apps. [bottomSheetDialog],
 * when the screen passes one, is closed once the image is handed over.
 */
@Suppress("DEPRECATION")
class RefreshShareViewAsyncTask(
    private val activity: MeldeTixActivity,
    private val bottomSheetDialog: BottomSheetDialog?,
) : AsyncTask<Void, Void, Uri?>() {

    private var bitmap: Bitmap? = null

    override fun onPreExecute() {
        activity.progressDialog?.show()
        val scrollView = activity.getMBind().scrollview
        val content = if (scrollView.childCount > 0) scrollView.getChildAt(0) else scrollView
        val image = b5_2.v(content, activity) ?: return
        val result = Bitmap.createBitmap(image.width.coerceAtLeast(1), image.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val background = activity.getThemeColor()?.backgroundColor
        canvas.drawColor(if (background.isNullOrEmpty()) Color.WHITE else Color.parseColor(background))
        canvas.drawBitmap(image, 0f, 0f, null)
        bitmap = result
    }

    override fun doInBackground(vararg params: Void?): Uri? {
        val image = bitmap ?: return null
        return b5_2.t0(activity, image)
    }

    override fun onPostExecute(result: Uri?) {
        activity.progressDialog?.dismiss()
        bottomSheetDialog?.dismiss()
        if (activity.isFinishing) {
            return
        }
        if (result == null) {
            MainEventHandler.logErrorObject("AI report share: the image could not be saved")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, result)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.today_str_share)))
    }
}
