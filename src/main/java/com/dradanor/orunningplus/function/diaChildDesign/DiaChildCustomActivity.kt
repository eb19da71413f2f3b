/*
 * Shows the custom clock-face screen: a horizontal row of eight colour swatches, a pick-image
 * button and a send button, all drawn over theme colours. initData builds the swatch list and
 * hands the list and its adapter to DialScaleClickListener, while initView sets up the toolbar,
 * both buttons and the theme colours. Send progress comes back as EventBus MessageEvents handled
 * in onGetEvent, which drives dialProgress and closes the screen when the send ends. The bus is
 * registered in initView and unregistered in onDestroy, and the sending flag decides whether the
 * back key may close the screen meanwhile.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCustomDiaChildBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.debugObject
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class DiaChildCustomActivity : BaseActivity<ActivityCustomDiaChildBinding>() {
    companion object {
        /**
         * Swatch position of the first entry; the other seven swatches use offsets 1 to 7 from it.
         */
        const val DEFAULT_POSITION = 0
        /** Request code of the screens this one starts for a result. */
        const val REQUEST_CODE = 100
    }

    /**
     * Read only by onKeyUp here: while it is true, a back key release is consumed without closing
     * the screen.
     */
    @JvmField var sending: Boolean = false

    /**
     * Registered as a property initializer so it runs during construction;
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickResultListener(this))
    var imagePath: String = ""

    /** The picked photo's path, then the saved dial image's (PhotoPickResultListener). */
    @JvmField var tempName: String = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_custom_dia_child
    }

    override fun initData() {
        // Only the first entry gets true as its first argument; each entry pairs a swatch drawable
        // with the colour resolved from its matching colour resource.
        val scaleDialsList = arrayListOf<ScaleItemDial>(
                ScaleItemDial(
                        true,
                        DEFAULT_POSITION, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_no,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_no)
                ),

                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 1, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_black,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_black)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 2, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_red,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_red)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 3, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_blue,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_blue)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 4, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_gree,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_gree)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 5, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_magenta,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_magenta)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 6, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_yellow,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_yellow)
                ),
                ScaleItemDial(
                        false,
                        DEFAULT_POSITION + 7, 0, DrawableRes.dial_design_color_select,
                        DrawableRes.dial_design_color_navyblue,
                        toColor =
                                MapTrackUtils.getColor(ColorRes.dial_design_navyblue)
                )
        )
        val scaleDialAdapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleDialsList)

        mBind.rvDialScale.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The click listener gets the same list instance the adapter shows, so changes it makes to
        // the items are what the adapter renders.
        scaleDialAdapter.setOnItemClickListener(DialScaleClickListener(scaleDialsList, scaleDialAdapter, 16, this))
        mBind.rvDialScale.adapter = scaleDialAdapter

    }


    override fun initInfo() {
    }

    override fun initView() {
        // Must come before any send event can arrive; onGetEvent only receives MessageEvents while
        // this registration holds.
        registerEventBus(this)

        val tb = mBind.includeToolbar
        initToolbar(tb, getString(StringResources.custom_clockface), true)


        // Both buttons share one listener type and are told apart only by the int passed with the
        // activity.
        mBind.btnPickImage.setOnClickListener(DiaChildClickListener(this, 0))
        mBind.btnSend.setOnClickListener(DiaChildClickListener(this, 1))
        // All toolbar and background theming below is skipped when the theme has no
        // globalTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            val lazyConfig = AppCustomConfig.lazyConfig
            val isEnabled = DeviceManager.getInstance().isWhiteThemeEnabled()

            // The toolbar is recoloured unless the theme is named "white" and the device manager
            // also reports the white theme enabled.
            if (getThemeColor()?.themeName != "white" || !isEnabled) {
                //设置toolbar
                mBind.includeToolbar.run {
                    //设置toolbar背景颜色
                    layoutContainer.setBackgroundColor(
                            if (getThemeColor()?.navBackColor.isNullOrEmpty()) {
                                // A null or empty navBackColor falls back to the white colour
                                // resource; Color.parseColor throws IllegalArgumentException on a
                                // non-empty string it cannot parse.
                                ContextCompat.getColor(this@DiaChildCustomActivity, R.color.white)
                            } else {
                                Color.parseColor(getThemeColor()?.navBackColor)
                            }
                    )
                    //设置toolbar文字颜色
                    toolbarTitle.setTextColor(
                            if (getThemeColor()?.navTextColor.isNullOrEmpty()) {
                                ContextCompat.getColor(this@DiaChildCustomActivity, R.color.white)
                            } else {
                                Color.parseColor(getThemeColor()?.navTextColor)
                            }
                    )

                }

            }

            // Exactly two entries give a left-to-right gradient; each empty entry becomes white,
            // so ["#FF0000", ""] runs from red to white.
            if (!getBackGroundColorLists().isNullOrEmpty() && getBackGroundColorLists()?.size!! == 2) {
                val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                                //渐变色数组
                                if (getBackGroundColorLists()?.get(0).isNullOrEmpty()) {
                                    ContextCompat.getColor(this, R.color.white)
                                } else {
                                    Color.parseColor(getBackGroundColorLists()?.get(0))
                                }
                                ,
                                if (getBackGroundColorLists()?.get(1).isNullOrEmpty()) {
                                    ContextCompat.getColor(this, R.color.white)
                                } else {
                                    Color.parseColor(getBackGroundColorLists()?.get(1))
                                }
                        )
                )
                mBind.layoutBackground.background = gradientDrawable
            } else {

                // Any other count uses only the first entry: a three-entry list ignores entries
                // two and three, and a null or empty list makes getOrNull return null, giving
                // white.
                mBind.layoutBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(getBackGroundColorLists()?.get(0))
                        }

                )
            }

        }


        // The back-icon tint is checked separately from globalTextColor: it needs only a non-null
        // navImageColor and a theme not named "white"; an empty navImageColor then tints it white.
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white") {

            mBind.includeToolbar.run {

                ivBack.setColorFilter(

                        if (getThemeColor()?.navImageColor.isNullOrEmpty()) {
                            ContextCompat.getColor(this@DiaChildCustomActivity, R.color.white)
                        } else {
                            Color.parseColor(getThemeColor()?.navImageColor)
                        }
                )
            }
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Only delegates; picked images come back through pickImageLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    /**
     * A back key release closes the screen unless a send is running. Returning true marks the key
     * handled in both cases; other keys keep their normal handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        // Both branches return true, so the framework never also handles the back key here.
        if (!sending)
            finish()
        return true
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "DIAL_SEND_START" -> {
                debugObject("表盘推送开始" +
                        "")
            }
            "DIAL_SEND_PROGRESS" -> {
                // The PROGRESS payload is expected to be an Int; a value of another type makes
                // this cast throw ClassCastException.
                val progress = event.message as Int
                debugObject("表盘推送进度" + " " + " 1 " + progress)
                // Passed as-is to DialChildProgress, which draws it as a percentage, so 50 sweeps
                // half the outline.
                mBind.dialProgress.setProgress(progress)
            }
            "DIAL_SEND_END" -> {

                // The END branch hides the bar, shows the success or error toast and finishes the
                // screen whatever the outcome.
                mBind.dialProgress.visibility = View.GONE
                val isSuccess = event.message as Boolean
                if (isSuccess) {
                    val string = getString(StringResources.watchface_update_success)
                    showToast(string)
                } else {
                    val string = getString(StringResources.watchpusherror)
                    showToast(string)
                }
                finish()
            }
        }
    }
}
