/*
 * Runs a camera barcode scan inside a themed screen. initView looks up the scanner and viewfinder
 * views, colours the toolbar and status bar from the current theme, then creates a CaptureManager
 * over the scanner view and starts scanning. After that, the activity's pause, resume, destroy and
 * save-state callbacks forward to that manager. The torch works in a loop: a tap on the
 * viewfinder's icon asks the scanner view to switch the torch, the scanner view reports back
 * through TorchListener, and that report updates the flag the next tap reads. capture is lateinit,
 * so those lifecycle forwards need initView to have run first.
 */
package com.dradanor.orunningplus.function.connect

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityQrScannerBinding
import com.dradanor.orunningplus.view.them.ToolbarTextView
import app.resources.StringResources as StringIds
import scanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView.TorchListener
import statusbar.StatusBarHelper

/**
 *  二维码扫描类
 */
class CustomScannerActivity:BaseActivity<ActivityQrScannerBinding>(), TorchListener {


    /**
     * Set only in initView; onPause, onResume, onDestroy and onSaveInstanceState read it, and
     * reading it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var capture: CaptureManager
    lateinit var barcodeScannerView: DecoratedBarcodeView
    private lateinit var viewfinderView: CustomViewfinderView
    /**
     * Written only by onTorchOn and onTorchOff, so it follows what the scanner view reports rather
     * than what was last requested.
     */
    private var torchEnabled: Boolean = false

    /** Whether the torch is on (TorchToggleAction). */
    val isTorchOn: Boolean
        get() = torchEnabled

    companion object {
        const val DEFAULT_ORIENTATION = Configuration.ORIENTATION_UNDEFINED
    }


    override fun getLayoutId(): Int =
        LayoutIds.activity_qr_scanner


    override fun initData() {

    }

    override fun initInfo() {

    }



    override fun initView() {
        barcodeScannerView =findViewById<DecoratedBarcodeView>(ViewIds.zxing_barcode_scanner)!!
        barcodeScannerView.setTorchListener(this)
        viewfinderView = findViewById<CustomViewfinderView>(ViewIds.zxing_viewfinder_view)!!
        //显示设备二维码 扫描提示
        showToast(getString(StringIds.scan_device_code_tip))

        val mBack = findViewById<ImageView>(ViewIds.iv_scanner_back)!!

        mBack.setOnClickListener { v: View? ->
            finish()
        }


        val rl_scanner_toolbar:RelativeLayout = findViewById<RelativeLayout>(ViewIds.rl_scanner_toolbar)!!
        val toolbar_scanner_title:ToolbarTextView = findViewById<ToolbarTextView>(ViewIds.toolbar_scanner_title)!!

        // Theme colours are strings; null or empty ones fall back to white, and any other
        // value goes through Color.parseColor, which throws on a value it cannot parse.
        val currentColor = themeColor
        if(currentColor!=null){
            if (currentColor.navTextColor != null) {
                val textColor = currentColor.navTextColor
                toolbar_scanner_title.setTextColor(
                    if (textColor == "" || TextUtils.isEmpty(textColor)) Color.WHITE else Color.parseColor(
                        textColor
                    )
                )
            }
            // A non-null navImageColor gates both the back icon tint and the toolbar background.
            // navBackColor is not null-checked here, but TextUtils.isEmpty treats null as empty,
            // so a null navBackColor gives a white toolbar.
            if (currentColor.navImageColor != null) {

                val navImageColor = currentColor.navImageColor
                mBack.setColorFilter(
                    if (navImageColor == "" || TextUtils.isEmpty(navImageColor)) Color.WHITE else Color.parseColor(
                        navImageColor
                    )
                )

                val navBackColor = currentColor.navBackColor
                rl_scanner_toolbar.setBackgroundColor(
                    if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) Color.WHITE else Color.parseColor(
                        navBackColor
                    )
                )
            }

            // Assigning systemUiVisibility replaces every other flag with the light-status-bar
            // one, which draws dark status icons for the white theme. Other themes get a reset,
            // translucent status bar, tinted with navBackColor when that is set.
            if(currentColor.themeName == "white")
                this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else {
                StatusBarHelper.resetStatusBar(this)
                StatusBarHelper.setStatusBarTranslucent(this)
                val navBackColor = currentColor.navBackColor
                if(navBackColor != null) {
                    StatusBarHelper.setStatusBarColor(this, if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) Color.WHITE else Color.parseColor(navBackColor))
                }
            }
        }

        // On a device without a flash the whole viewfinder is hidden, not only the torch icon, so
        // the mask and laser line are not shown either.
        if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            viewfinderView.visibility = View.GONE
        }


        capture = CaptureManager(this, barcodeScannerView)

        //关闭声音
        capture.setBeepEnabled(false);
        capture.characterSet = "";
        //扫描
        capture.startScanning()
        //设置遮罩颜色
        changeMaskColor(null)
        //显示激光扫描线
        val laserEnabled = true
        viewfinderView.setLaserVisibility(laserEnabled)

        // The viewfinder reports taps on its torch icon here; the branch asks for the opposite of
        // the state in torchEnabled.
        viewfinderView.setOnIconClickListener {
            if (torchEnabled) {
                barcodeScannerView.setTorchOff()
            } else {
                barcodeScannerView.setTorchOn()
            }
        }
    }


    // The scanner view reports the torch state here, which keeps isTorchOn in step.
    override fun onTorchOn() {
        torchEnabled = true
    }

    override fun onTorchOff() {
        torchEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onClick(v: View) {
    }


    /**
     * The scanner view gets the key first; the base activity handles it only when the scanner view
     * does not consume it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return barcodeScannerView.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the capture manager's orientationLock under the SAVED_ORIENTATION_LOCK key of the
        // saved state.
        outState.putInt("SAVED_ORIENTATION_LOCK", capture.orientationLock)
    }

    fun changeMaskColor(view: View?) {
        // An alpha of 100 out of 255 makes the mask a grey of 123 per channel at about 39 percent
        // opacity.
        viewfinderView.setMaskColor(Color.argb(100, 123, 123, 123))
    }


}
