/*
 * Runs the screen for adding a labelled point to a planned route: the point's coordinates, name,
 * distance, image and reminder state arrive as intent extras, and the screen shows them for
 * editing. initView does all the setup in a fixed order. It registers the activity on the event
 * bus, applies theme colors and the header background, reads the extras, fills the views, and then
 * attaches the listeners. An image chosen in the system photo picker comes back through
 * pickImageLauncher, which stores its file path in imagePath. The switch listener keeps isRemindOn
 * in step with the switch. onDestroy undoes the event bus registration and the launcher
 * registration.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.a_2
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.android.gms.maps.model.LatLng
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.huawei.hms.maps.model.LatLng as HMSLatLng
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault
import com.dradanor.orunningplus.function.ai.FormTextWatcher
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import app.resources.StringResources
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import template.AbstractEncoder

class AutomaticPlanningAddPointActivity : BaseActivity<ActivityAutomaticPlanningAddPointsBinding>() {
    /**
     * Only one of latLng and hmsLatLng is expected. When both are set, the Google value is the one
     * shown.
     */
    var latLng: LatLng? = null//选择添加位点
    var hmsLatLng: HMSLatLng? = null//选择添加位点
    /**
     * This falls back to DEFAULT_VALUE when the extra is absent, so the screen then shows "0m".
     */
    var distanceToStart: Int? = null//距离起点位置
    var pointsName: String? = null//地点名字
    var isRemindOn = false
    var pointPath: String? = null
    var pointClosingTime: String? = null
    /**
     * Only the exact string "1" turns the reminder on. Any other non-null value turns it off, and
     * null leaves the switch as laid out.
     */
    var pointIsClosingTime: String? = null
    var pointOrder = DEFAULT_VALUE // Default value
    var pointStyle = DEFAULT_VALUE
    var isChecked = false
    /** True while the point name is over its 15-byte limit (FormTextWatcher case 6); ActivityKeyListener then lets only DEL through. */
    @JvmField var overLimit = false
    /**
     * This stays empty until the picker returns a path or a pointPath extra is supplied.
     */
    @JvmField var imagePath = ""
    var startTime: String = "0:0"
    /**
     * initView overwrites this with the theme's cell background color, but only when the theme
     * branch there runs.
     */
    var primaryColor: Int = ColorRes.colorPrimary // 主色调
    var dateTextColor: Int = ColorRes.white_date_text_color
    var endTime: String = "0:0"
    /** The time picked for the point (hour and minute), its label, and the time the point keeps. */
    var selectedHour = 0
    var selectedMinute = 0
    var timeText = ""
    var pointsTime: String? = null

    init {
        // Hour and minute unit labels
        OSportApplication.getContext().resources.getString(StringResources.time_unit_h)
        OSportApplication.getContext().resources.getString(StringResources.minuteshort)
    }

    /**
     * The launcher is registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED. Each picker
     * result builds a new callback object.
     */
    @JvmField val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? -> AutomaticPlanningAddPointCallback(this).onActivityResult(uri) }

    /**
     * Being an inner class, this writes imagePath on the enclosing activity, while mActivity is
     * used only as the Glide lifecycle owner.
     */
    inner class AutomaticPlanningAddPointCallback(
        private val mActivity: AutomaticPlanningAddPointActivity
    ) : ActivityResultCallback<Uri?> {
        override fun onActivityResult(result: Uri?) {
            MainEventHandler.log("照片路径path==$result")
            // The picker delivers a null Uri when the user backs out, and in that case nothing
            // changes.
            result?.let {
                // The picker's content Uri is resolved to a file path (a copy in the cache where
                // the provider gives none); an unresolved Uri leaves the image unchanged.
                val path = AbstractEncoder.getFilePathByUri(AppContextHolder.getAppContext(), it) ?: return
                // An empty path skips loading the preview, but it still replaces imagePath with ""
                // on the line after this check.
                if (path.isNotEmpty()) {
                    MainEventHandler.log("照片路径path==" + path)
                    Glide.with(mActivity).load(path).into(mBind.d)
                }
                imagePath = path
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_add_points
    }


    override fun initView() {
        registerEventBus(this)
        getThemeColor()
            ?.let { themeColors ->
                themeColors.globalTextColor?.let { txtColor ->
                    if (!(DeviceManager.getInstance().isEnabled() && (getThemeColor()?.themeName.equals("white")))) {
                        mBind.l.setBackgroundColor(
                            parseColorOrDefault(
                                getThemeColor()?.navBackColor
                            )
                        )
                        mBind.n.setTextColor(parseColorOrDefault(getThemeColor()?.navTextColor))
                        mBind.b.setTextColor(
                            parseColorOrDefault(
                                getThemeColor()?.globalTextColor
                            )
                        )
                        mBind.b.setHintTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))
                        mBind.t.setTextColor(
                            parseColorOrDefault(
                                getThemeColor()?.grayTextColor
                            )
                        )
                        mBind.w.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.o.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.v.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                        mBind.q.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.r.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.p.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.x.setTextColor(parseColorOrDefault(themeColors.globalTextColor))
                        mBind.y.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                        mBind.u.setTextColor(
                            parseColorOrDefault(
                                getThemeColor()?.globalTextColor
                            )
                        )
                        mBind.f.setBackgroundColor(
                            parseColorOrDefault(getThemeColor()?.homeCellBackColor)
                        )
                        mBind.h.setBackgroundColor(
                            parseColorOrDefault(
                                getThemeColor()?.homeCellBackColor
                            )
                        )
                        mBind.i.setBackgroundColor(
                            parseColorOrDefault(
                                getThemeColor()?.homeCellBackColor
                            )
                        )
                        mBind.g.setBackgroundColor(
                            parseColorOrDefault(
                                getThemeColor()?.homeCellBackColor
                            )
                        )
                        mBind.e.setBackgroundColor(
                            parseColorOrDefault(
                                getThemeColor()?.homeCellBackColor
                            )
                        )
                        // These two colors are taken from the theme here, so they only differ from
                        // their defaults when the branch above runs.
                        primaryColor = parseColorOrDefault(getThemeColor()?.homeCellBackColor)
                        dateTextColor = parseColorOrDefault(getThemeColor()?.globalTextColor)
                    }
                }
            }
        getThemeColor()
            ?.let {
                // The back icon is tinted only when the theme supplies navImageColor and the theme
                // is not named "white". An empty color string tints it white.
                if (it.navImageColor != null) {
                    if(getThemeColor()?.themeName != "white"){
                        mBind.c.setColorFilter(
                            colorOrDefault(
                                getThemeColor()?.navImageColor, Color.WHITE
                            )
                        )
                    }
                }
            }
        // Exactly two colors give a left-to-right gradient. Any other count uses the first color
        // alone. For example, three colors give a solid fill of the first, and a null or empty
        // list gives white.
        if (getBackGroundColorLists()?.size == 2) {
            val colors = intArrayOf(
                colorOrDefault(getBackGroundColorLists()?.get(0), Color.WHITE),
                colorOrDefault(getBackGroundColorLists()?.get(1), Color.WHITE)
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            mBind.j.background = gradientDrawable
        } else {
            mBind.j.setBackgroundColor(
                colorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0), Color.WHITE
                )
            )
        }
        latLng = intent.getParcelableExtra("mLabelPoint")//谷歌地图经纬度
        hmsLatLng = intent.getParcelableExtra("mLabelPointHms")//华为地图经纬度
        pointPath = intent.getStringExtra("pointPath")
        pointClosingTime = intent.getStringExtra("pointClosingTime")
        pointIsClosingTime = intent.getStringExtra("pointIsClosingTime")
        distanceToStart = intent.getIntExtra("distanceToStart", DEFAULT_VALUE)
        // When present, the name is stored and also prefilled into the name field.
        intent.getStringExtra("pointsName")?.let {
            pointsName = intent.getStringExtra("pointsName")//地点名字
            mBind.b.setText(pointsName)
        }
        MainEventHandler.log("输出pleaseEnterTrackPointName+￥" + latLng + " ￥" + hmsLatLng)
        // The coordinates, the image, the reminder state and the distance are shown only when a
        // location extra was passed. Without one, those extras are read but not displayed.
        if (latLng != null || hmsLatLng != null) {
            if (latLng != null) {
                // Both values go through formatScaledString with scale 6. The "°N," and "°E"
                // suffixes are fixed text and do not depend on the sign of the value.
                mBind.q.text =
                    MainEventHandler.formatScaledString(6, latLng?.latitude!!.toString()) + "°N,"
                mBind.r.text =
                    MainEventHandler.formatScaledString(6, latLng?.longitude!!.toString()) + "°E"
            } else {
                mBind.q.text =
                    MainEventHandler.formatScaledString(6, hmsLatLng?.latitude!!.toString()) + "°N,"
                mBind.r.text =
                    MainEventHandler.formatScaledString(6, hmsLatLng?.longitude!!.toString()) + "°E"
            }
            mBind.p.text = distanceToStart.toString() + "m"
            // A preset image path becomes the current imagePath, and mBind.u is hidden once a
            // preview is loaded.
            pointPath?.let {
                imagePath = it
                Glide.with(this).load(imagePath).into(mBind.d)
                mBind.u.visibility = View.GONE
                a_2.q("图片选择界面路径   ", imagePath)
            }
            pointIsClosingTime?.let {
                MainEventHandler.log("标注点提醒开关   $it")
                // Setting the switch here, before its listener is attached below, fires no
                // callback, so isRemindOn is mirrored by hand two lines later.
                mBind.m.isChecked = pointIsClosingTime == "1"
                mBind.k.visibility = if (pointIsClosingTime == "1") View.VISIBLE else View.GONE
                isRemindOn = pointIsClosingTime == "1"
            }
            pointClosingTime?.let {
                a_2.q("标注点提醒时间   ", it)
            }
        }
        MainEventHandler.log("输出sb_planning_add_points=$")

        // From this point on, every toggle updates isRemindOn and shows or hides the reminder row
        // mBind.k.
        mBind.m.setOnCheckedChangeListener { _, checked ->
            isRemindOn = checked
            mBind.k.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // This builds zero-padded labels: 60 minute entries "00" to "59", and 24 hour entries "00"
        // to "23". For example, i = 7 adds "07" to both lists, while i = 30 adds "30" to the
        // minute list only.
        val dateValue = ArrayList<String>()
        val minuteValue = ArrayList<String>()
        for (i in 0..59) {
            minuteValue.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
            if (i < 24) {
                dateValue.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
            }
        }
        // The hour list, the mode value 7 and the minute list are handed to the listener for
        // mBind.y.
        mBind.y.setOnClickListener(
            SwitchClickListener(
                this,
                dateValue,
                7,
                minuteValue
            )
        )
        // One listener class serves three views, told apart by the index passed to it: 0, 1 or 2.
        mBind.c.setOnClickListener(AddPointClickListener(this, 0))
        mBind.n.text =
            OSportApplication.getContext().resources.getString(StringResources.rp_add_new_label_point)
        mBind.s.setOnClickListener(AddPointClickListener(this, 1))
        mBind.d.setOnClickListener(AddPointClickListener(this, 2))
        // The text watcher and the key listener both receive this activity, so they can read and
        // set its fields such as overLimit.
        mBind.b.addTextChangedListener(FormTextWatcher(this, 6))
        mBind.b.setOnKeyListener(ActivityKeyListener(this, 2))
    }

    /**
     * A null or empty string gives defaultColor. Any other string goes to Color.parseColor, which
     * throws IllegalArgumentException if it cannot parse the color.
     */
    private fun colorOrDefault(color: String?, defaultColor: Int): Int =
        if (!color.isNullOrEmpty()) Color.parseColor(color) else defaultColor


    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

    }

    /**
     * This pairs with registerEventBus in initView, so the finished activity is no longer held by
     * the event bus. Unregistering the launcher drops its pending result callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        pickImageLauncher.unregister()
    }
    companion object {
        /**
         * This is the fallback for distanceToStart and the starting value of pointOrder and
         * pointStyle.
         */
        const val DEFAULT_VALUE = 0
        /** The constant the screen's Java listeners read before each case (it stands for 0). */
        const val INIT_VALUE = 0
    }


}
