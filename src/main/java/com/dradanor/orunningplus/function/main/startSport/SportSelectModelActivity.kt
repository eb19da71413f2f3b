/*
 * Shows a searchable list of sport types, lets the user pick one, and starts the GPS sport screen
 * with that choice. initView colors the toolbar and background from the current theme colors,
 * appends pushed sport types to sportTypes, and then builds the adapter over that list, so the
 * appended items appear in the first render. filterSportTypes narrows what the adapter shows
 * without altering sportTypes. The click listener receives this activity. startSportActivity reads
 * sportModel and selectGps, which keep their defaults of 0 and false until something assigns them,
 * and it launches only while the Bluetooth device is connected.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBinding
import com.dradanor.orunningplus.function.contact.ContactSearchListener
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.map.ConfigHolder
import app.resources.StringResources
import java.util.Locale

/**
 * 选择运动模式界面
 */
class SportSelectModelActivity : BaseActivity<ActivitySportSelectModeBinding>() {

    /** 用户选择的运动类型 */
    var sportModel = DEFAULT_MODE
    /** 是否开启gps */
    var selectGps = false

    /**
     * Null until initView creates it; filterSportTypes and the click setup reach it through safe
     * calls.
     */
    @JvmField var adapter: SportSelectModelAdapter? = null

    /** 运动类型列表 */
    @JvmField val sportTypes = arrayListOf(
        // GPS 运动类型
        SportItemBean(1, MapTrackUtils.getString(StringResources.sport_type_walk), true, DrawableRes.sport_walking),// 走路
        SportItemBean(2, MapTrackUtils.getString(StringResources.sport_type_run), true, DrawableRes.sport_running),// 跑步
        SportItemBean(4, MapTrackUtils.getString(StringResources.sport_type_hiking), true, DrawableRes.sport_hiking),// 徒步
        SportItemBean(6, MapTrackUtils.getString(StringResources.sport_type_cycing), true, DrawableRes.sport_cycling),// 骑行
        SportItemBean(5, MapTrackUtils.getString(StringResources.sport_type_cross_run), true, DrawableRes.sport_running),//户外越野跑

        SportItemBean(1, MapTrackUtils.getString(StringResources.sport_type_walk), false, DrawableRes.sport_walking),
        SportItemBean(2, MapTrackUtils.getString(StringResources.sport_type_run), false, DrawableRes.sport_running),
        SportItemBean(4, MapTrackUtils.getString(StringResources.sport_type_hiking), false, DrawableRes.sport_hiking),
        SportItemBean(6, MapTrackUtils.getString(StringResources.sport_type_cycing), false, DrawableRes.sport_cycling),
        SportItemBean(5, MapTrackUtils.getString(StringResources.sport_type_cross_run), false, DrawableRes.sport_running),

        SportItemBean(3, MapTrackUtils.getString(StringResources.sport_type_runindoor), false, DrawableRes.sport_runindoor),// 跑步机跑步
        SportItemBean(14, MapTrackUtils.getString(StringResources.sport_type_volleyball), false, DrawableRes.sport_volleyball), //排球
        SportItemBean(9, MapTrackUtils.getString(StringResources.sport_type_baseball), false, DrawableRes.sport_baseball),// 棒球
        SportItemBean(10, MapTrackUtils.getString(StringResources.sport_type_basketball), false, DrawableRes.sport_basketball),// 篮球
        SportItemBean(8, MapTrackUtils.getString(StringResources.sport_type_badminton), false, DrawableRes.sport_badminton),//羽毛球
        SportItemBean(11, MapTrackUtils.getString(StringResources.sport_type_football), false, DrawableRes.sport_football),// 足球
        SportItemBean(13, MapTrackUtils.getString(StringResources.sport_type_tabletennis), false, DrawableRes.sport_tabletennis),//乒乓球
        SportItemBean(16, MapTrackUtils.getString(StringResources.sport_type_tennis), false, DrawableRes.sport_tennis_small),
        SportItemBean(23, MapTrackUtils.getString(StringResources.sport_type_cricket), false, DrawableRes.sport_history_cricket),// 板球
        SportItemBean(21, MapTrackUtils.getString(StringResources.sport_type_golf), false, DrawableRes.sport_golf_small),//高尔夫
        SportItemBean(12, MapTrackUtils.getString(StringResources.sport_type_skipping), false, DrawableRes.sport_skipping),// 跳绳
        SportItemBean(15, MapTrackUtils.getString(StringResources.sport_type_yoga), false, DrawableRes.sport_yoga),//瑜伽
        SportItemBean(18, MapTrackUtils.getString(StringResources.sport_type_elliptical), false, DrawableRes.sport_elliptical_small),//椭圆仪
        SportItemBean(28, MapTrackUtils.getString(StringResources.sport_type_pilates), false, DrawableRes.sport_pilates_small),// 普拉提
        SportItemBean(22, MapTrackUtils.getString(StringResources.sport_type_gym), false, DrawableRes.sport_gym_small),// 健身
        SportItemBean(29, MapTrackUtils.getString(StringResources.sport_type_aerobic_exercises), false, DrawableRes.sport_aerobic_exercises_small),// 有氧运动
        SportItemBean(30, MapTrackUtils.getString(StringResources.sport_type_boxing), false, DrawableRes.sport_boxing_small), // 拳击
        SportItemBean(31, MapTrackUtils.getString(StringResources.sport_type_skating), false, DrawableRes.sport_skating_small),// 滑冰


    )

    override fun getLayoutId(): Int = LayoutIds.activity_sport_select_mode

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.home_sport_mode), true)
        // Toolbar colors apply only when globalTextColor is set and the theme is not the white
        // theme with DeviceManager enabled; for example, themeName white with isEnabled false
        // still gets the nav colors.
        getThemeColor()?.globalTextColor?.let {
            val isEnabled = DeviceManager.getInstance().isEnabled
            val is_white = getThemeColor()?.themeName == "white" && isEnabled
            if (!is_white) {
                // The blank check must come before Color.parseColor, which throws on an empty
                // string. The fallback is white.
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
                // Same blank check as the background line, so a blank navTextColor also yields
                // white.
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else Color.WHITE)
            }
        }
        // Back icon, title and subtitle colors are set only when navImageColor is present and the
        // theme is not white; blank handling here is left to ColorUtils.parseColorOrDefault.
        getThemeColor()?.navImageColor?.let {
            if (getThemeColor()?.themeName!="white"){
                mBind.includeToolbar.ivBack.setColorFilter(ColorUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSubtitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            }
        }
        // Runs when a theme name exists. Exactly two background colors give a left-to-right
        // gradient, with each blank entry replaced by white, so ["#FF0000", ""] fades from red to
        // white; any other list size uses one flat color.
        getThemeColor()?.themeName?.let {
            // 背景颜色
            if (null!=getThemeColor()?.backGroundColorLists&&getThemeColor()?.backGroundColorLists!!.size==2){
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE,
                    if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.parseColor(getBackGroundColorLists()?.get(1)) else Color.WHITE
                )

                val mGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(mGradientDrawable)
            }else{
                // getOrNull(0) lets an empty or null list fall through to white instead of
                // indexing; a list of three colors uses only its first.
                mBind.layoutBackground.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE
                )
            }

        }
        LogUtils.logDebugObject("imageData==" + SportResourceManager.imageData)
        // 追加推送的运动类型
        SportResourceManager.imageData?.let { sportPushImageData ->
            sportPushImageData.abstractImages?.let {
                // Each pushed key is added only if sportMap knows it, taking the display name from
                // sportMap and the image value as given; the key is parsed with toInt to become
                // the item's id, and the item is marked non-GPS. These go after the built-in
                // types, so they list last and are searchable.
                for ((key, value) in it) {
                    LogUtils.logDebugObject("imageData==$key  $value")
                    if (SportResourceManager.sportMap != null && SportResourceManager.sportMap?.containsKey(key) == true) {
                        LogUtils.logDebugObject("运动类型名：" + SportResourceManager.sportMap?.get(key))
                        SportResourceManager.sportMap?.get(key)?.let {
                            sportTypes.add(SportItemBean(key.toInt(), it, false, value))
                        }
                    }
                }
            }
        }

        // Expanding and then clearing focus shows the search field open without it holding focus
        // on entry.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        mBind.searchView.setOnQueryTextListener(ContactSearchListener(this, 1))

        // The adapter starts on sportTypes itself, while the later setNewData in filterSportTypes
        // swaps in a separate list and leaves sportTypes whole for the next query.
        adapter = SportSelectModelAdapter(LayoutIds.item_sport_select_mode, sportTypes)
        mBind.rvSportMode.layoutManager = LinearLayoutManager(this@SportSelectModelActivity)
        mBind.rvSportMode.adapter = adapter
        adapter?.setOnItemClickListener(SportSelectClickListener(this))

    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Case-insensitive substring match on item names, run against the full sportTypes list each
     * time, so narrowing and then widening a query brings items back; an empty query matches every
     * item. For example, "RUN" keeps the run, cross-country run and treadmill run entries if their
     * localized names contain "run".
     */
    fun filterSportTypes(query: String?) {
        val filterPattern = query.toString().lowercase(Locale.ROOT)
        val filteredList = arrayListOf<SportItemBean>()
        sportTypes.forEach { item ->
            if (item.name.lowercase(Locale.ROOT).contains(filterPattern)) {
                filteredList.add(item)
            }
        }
        // Reassigning the adapter and then notifying redraws the whole list with the filtered
        // items.
        adapter?.setNewData(filteredList)
        mBind.rvSportMode.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    fun startSportActivity() {
        var intent = Intent(this, GpsSportActivity::class.java)
        // The first Intent is replaced at once; ConfigHolder.instance.useHms picks the HMS variant
        // of the sport screen.
        intent = if (ConfigHolder.instance.useHms) Intent(this, GpsSportActivityHms::class.java) else Intent(this, GpsSportActivity::class.java)
        // A model of 100 is sent as 2, which is the run id in sportTypes.
        if (sportModel == 100) sportModel = 2
        // The extras keys model, select_gps and select carry the choice; select is always
        // DEVICE_YC from this screen.
        intent.putExtra("model", sportModel)
        intent.putExtra("select_gps", selectGps)

        intent.putExtra("select", "DEVICE_YC")
        // Without a connected device nothing starts, and only a toast is shown.
        if (BleDeviceManager.getManagerObj().isConnected2) {
            startActivity(intent)
        } else {
            showToast(OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn))
        }
    }

    companion object {
        /**
         * Starting value of sportModel; no entry in sportTypes uses id 0.
         */
        const val DEFAULT_MODE = 0
    }

}
