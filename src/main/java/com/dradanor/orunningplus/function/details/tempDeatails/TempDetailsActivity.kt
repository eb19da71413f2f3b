/*
 * Shows one day of body temperature readings as a list of records, with maximum, minimum and
 * average summary values and a date switcher for moving between days. A presenter is created with
 * this activity as its view and asked to load the current date. It reports back through the
 * TempView methods such as setTemperatureTexts, and the date switcher's listener is also given
 * this activity. Most of the setup applies theme colors to the toolbar, background, summary texts
 * and switcher icons. The presenter's back reference is cleared on destroy.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import app.resources.StringResources
import app.temp.TempDateListener
import app.temp.TempPresenter
import app.temp.TempView

class TempDetailsActivity : BaseActivity<ActivityTempDetailsBinding>(), TempView {

    /**
     * Replaced in initView by the date passed in the intent.
     */
    var date: Date = Date()//当前时间
    /**
     * The adapter is built over this same list instance.
     */
    private val dataList = arrayListOf<TempModel>()
    lateinit var mPresenter: TempPresenter
    lateinit var adapter: TempAdapter
    /**
     * This flag and the night mode flag are read once when the activity is created, and they
     * choose the background color source in initView.
     */
    private val isCustomTheme = DeviceManager.getInstance().isCustomTheme
    private val isNightMode = PrefsStore.getBoolean("IS_NIGHT", false)
    private val valueList = ArrayList<Any>()

    /**
     * Writes the five summary values straight into their views; either time may be null.
     */
    fun setTemperatureTexts(maxTemp: String, maxTime: String?, minTemp: String, minTime: String?, avgTemp: String) {
        mBind.tvMaxTemp.text = maxTemp
        mBind.tvMaxTime.text = maxTime
        mBind.tvMinTemp.text = minTemp
        mBind.tvMinTime.text = minTime
        mBind.tvAvgTemp.text = avgTemp
    }

    override fun getLayoutId() = LayoutIds.activity_temp_details

    override fun initData() {
        mPresenter = TempPresenter().apply {
            view = this@TempDetailsActivity
        }
        // loadDay uses whatever date holds at this point, so the intent's date is only used if
        // initView has already run.
        mPresenter.loadDay(date)
    }

    override fun initView() {
        // Falls back to the current time when the intent has no TodayDate extra.
        date = Date(intent.getLongExtra("TodayDate", Date().time)) //以传入的时间为准
        mBind.dateSwitchView.setDayTime(date)
        MainEventHandler.logDebug(" currDate  $date")
        initToolbar(mBind.includeToolbar, getString(StringResources.body_temperature), true)
        mBind.rvHeart.layoutManager = LinearLayoutManager(this)
        adapter = TempAdapter(LayoutIds.item_temp, dataList)
        adapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.SlideInLeft)
        mBind.rvHeart.adapter = adapter
        // The listener is given this activity so that date changes can reach it.
        mBind.dateSwitchView.setListener(TempDateListener(this))
        // All theme coloring in this block is skipped when the theme has no nav background color;
        // inside it, an empty color string falls back to white.
        if (getThemeColor()?.navBackColor != null) {
            // The toolbar is recolored unless the white theme is both enabled and the active
            // theme.
            if ((!DeviceManager.getInstance().isWhiteThemeEnabled() || getThemeColor()?.themeName != "white")) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else Color.WHITE
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else Color.WHITE
                )
            }

            //既不是自定义主题也不是夜间模式时，使用背景色列表的第一个颜色，否则使用导航栏背景色
            if (isCustomTheme || isNightMode) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.viewBackground.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else Color.WHITE
                )
            } else {
                // If the list is missing or empty, this yields null and the fallback is used.
                val backColor = getThemeColor()?.backGroundColorLists?.getOrNull(0)
                mBind.viewBackground.setBackgroundColor(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                    else Color.WHITE
                )
            }


            // The !! throws if the date switcher layout lacks this view.
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )
            // Labels and times use the global text color, while temperature values and units use
            // the gray text color, each through parseColorOrDefault.
            mBind.tvMinTempUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMinTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            mBind.tvMinTemp.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMaxTempUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMaxTemp.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMaxTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMaxLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAvgTemp.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvAvgLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
        }
        // Icon tinting sits outside the nav background check and is skipped when the nav image
        // color is empty or the theme is named white.
        when (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            true -> {
                mBind.includeToolbar.ivBack.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
                )
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_previous)!!.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
                )
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_next)!!.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
                )
            }
            else -> {}
        }
    }

    override fun initInfo() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mPresenter.isInitialized)
            // The isInitialized check keeps this from throwing if initData never ran; clearing the
            // view drops the presenter's reference to the destroyed activity.
            mPresenter.view = null
    }

    override fun onClick(v: View) {
    }
}
