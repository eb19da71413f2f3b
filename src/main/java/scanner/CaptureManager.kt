package scanner

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The QR scanner screen's capture manager: the library's CaptureManager with the settings the
 * screen makes before scanning (beep, character set), which the library reads from the scan
 * intent's extras.
 */
class CaptureManager(private val activity: Activity, barcodeView: DecoratedBarcodeView) :
    com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    private var beep = true

    /** The character set the decoder assumes; empty leaves the decoder's own choice. */
    var characterSet: String = ""

    /** The screen orientation that scanning locked (unspecified until scanning starts). */
    var orientationLock: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        private set

    fun setBeepEnabled(enabled: Boolean) {
        beep = enabled
    }

    /** Applies the settings and starts decoding; the result goes back to the calling screen. */
    @JvmOverloads
    fun startScanning(savedInstanceState: Bundle? = null) {
        val intent = Intent(activity.intent ?: Intent())
        intent.putExtra(Intents.Scan.BEEP_ENABLED, beep)
        if (characterSet.isNotEmpty()) {
            intent.putExtra(Intents.Scan.CHARACTER_SET, characterSet)
        }
        initializeFromIntent(intent, savedInstanceState)
        orientationLock = activity.requestedOrientation
        decode()
    }
}
