/*
 * Binds each SportSeatBean into a list row, where the id picks between a plain row (ids 0 and
 * 9999) and a sport row. For a sport row, the icon is loaded with Glide from a URL that is looked
 * up by id in SportResourceManager.imageData. A bundled drawable for that id is shown if the load
 * fails. The label comes from the name map captured in sportNameMap, and falls back to a built-in
 * localized string for the id. imageData is read again on every bind, while sportNameMap keeps the
 * map reference taken when the adapter was built.
 */
package com.dradanor.orunningplus.function.sportPush

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

/**
 * The layout id passed in must contain every view id that convert looks up, since each one is
 * fetched on every bind.
 */
class SportPushSeatAdapter(layoutResId: Int, data: ArrayList<SportSeatBean>) :
        BaseQuickAdapter<SportSeatBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Keys are sport ids as strings and values are display names. A null map sends every sport row
     * to the built-in label table below.
     */
    val sportNameMap = SportResourceManager.sportMap
    /**
     * Runs each time a row is bound. The row-level view calls come first, then the text. Ids 0 and
     * 9999 stop after the text, while other ids go on to the icon request and the label lookup.
     */
    override fun convert(helper: BaseViewHolder, item: SportSeatBean) {
        val sportSeatBean = item
        MainEventHandler.logDebug("输出ZdSportPushBean$sportSeatBean")
        if (helper != null){
            // The flags passed here and on the next line are always opposite, so exactly one of
            // sport_type_rl and bg_iv receives true. For example, id 9999 gives false and true,
            // and id 2 gives true and false.
            helper.k(ViewIds.sport_type_rl, (sportSeatBean.id != 9999))
            helper.k(ViewIds.bg_iv, (sportSeatBean.id == 9999))
            helper.a(ViewIds.bg_iv)
            helper.a(ViewIds.iv_del)
            val bitmapTarget = helper.getView<ImageView>(ViewIds.sport_icon_iv)
            val categoryTextView = helper.getView<ThemeTextView>(ViewIds.sport_type_tv)
            // The bean's category stays as the label only for ids 0 and 9999. Every other id
            // overwrites it below, even with an empty string.
            categoryTextView.text = sportSeatBean.category
            val id = sportSeatBean.id.toString()
            // The comparison uses the string form of the numeric id. Id 0 gets the same flags as
            // 9999 here, which overrides the true that sport_type_rl received above. Rows with
            // either id send no icon request and keep the bean's category.
            if ("0" == id || "9999" == id) {
                helper.k(ViewIds.sport_type_rl, false)
                helper.k(ViewIds.bg_iv, true)
            } else {
                // Local icon shown when the remote sport icon fails to load
                val defaultRes = when (id) {
                    "1" -> DrawableRes.sport_history_walking_big
                    "2" -> DrawableRes.sport_history_running_big
                    "3" -> DrawableRes.sport_history_run_indoor_big
                    "4" -> DrawableRes.sport_history_hiking_big
                    "5" -> DrawableRes.sport_history_running_big
                    "8" -> DrawableRes.sport_history_skipping
                    "9" -> DrawableRes.sport_history_badminton
                    "10" -> DrawableRes.sport_history_basketball
                    "11" -> DrawableRes.sport_history_cycling_big
                    "12" -> DrawableRes.sport_history_skating
                    "13" -> DrawableRes.sport_history_gym
                    "14" -> DrawableRes.sport_history_yoga
                    "15" -> DrawableRes.sport_history_tennis
                    "16" -> DrawableRes.sport_history_tabletennis
                    "17" -> DrawableRes.sport_history_football
                    "18" -> DrawableRes.sport_history_swimming_big //18：游泳
                    "24" -> DrawableRes.sport_history_rower// 划船机 24
                    "25" -> DrawableRes.sport_history_elliptical// 椭圆 25
                    "26" -> DrawableRes.sport_history_stair_climber// 爬楼梯 26
                    "27" -> DrawableRes.sport_history_workout// 锻炼 27
                    "28" -> DrawableRes.sport_history_golf// 高尔夫 28
                    "29" -> DrawableRes.sport_history_spinning// 动感单车 29
                    "30" -> DrawableRes.sport_history_pilates// 普拉提 30
                    "31" -> DrawableRes.sport_history_aerobic_exercises// 有氧 31
                    "32" -> DrawableRes.sport_history_boxing// 拳击 32
                    "33" -> DrawableRes.sport_history_cricket// 板球 33
                    "50" -> DrawableRes.sport_history_volleyball// 50：排球
                    "51" -> DrawableRes.sport_history_baseball // 51：棒球
                    else -> {
                        // Any id not listed, such as 6, 7 or 19 to 23, gets reminder_delete as its
                        // failure icon.
                        DrawableRes.reminder_delete
                    }
                }
                // When imageData is null the request still runs with an empty URL, so the local
                // fallback icon is applied.
                val imageData = SportResourceManager.imageData
                // The block only scopes logoUrl. A request starts on every bind, and
                // DiskCacheStrategy.ALL lets Glide reuse a downloaded icon from disk on later
                // binds.
                run {
                    // Missing imageData, a missing key or a null value gives an empty URL, which
                    // makes Glide fail and show defaultRes.
                    val logoUrl = if (imageData != null && imageData.fruity.containsKey(id)) imageData.fruity[id] ?: "" else ""
                    MainEventHandler.logDebug("运动图标地址：$logoUrl")
                    // error(defaultRes) is what turns a failed or empty URL into the local
                    // drawable for this id. For example, id 11 with no entry in the URL table
                    // shows sport_history_cycling_big.
                    IxbeBexViewHelper.loadGlideRequest(OSportApplication.appContextHolder, logoUrl, false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(defaultRes)
                        .into(bitmapTarget)
                }

                // A name from the map takes priority over the built-in strings. For example, id 2
                // with a map entry shows that entry, and id 2 without one falls through to
                // sport_type_run.
                if (sportNameMap!=null && sportNameMap.containsKey(sportSeatBean.id.toString())) {
                    categoryTextView.text = sportNameMap[sportSeatBean.id.toString()]
                } else {
                    // Each listed id resolves a localized string through the application context
                    // on every bind. An unlisted id clears the label to an empty string.
                    categoryTextView.text = when (id) {
                        "1" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_walk)
                        "2" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_run)
                        "3" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_runindoor)
                        "4" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_hiking)
                        "5" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_cross_run)
                        "8" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_skipping)
                        "9" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_badminton)
                        "10" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_basketball)
                        "11" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_cycing)
                        "12" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_skating)
                        "13" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_gym)
                        "14" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_yoga)
                        "15" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_tennis)
                        "16" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_tabletennis)
                        "17" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_football)
                        "18" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_swim)
                        "24" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_rower)// 划船机 24
                        "25" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_elliptical)// 椭圆 25
                        "26" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_stairClimber)// 爬楼梯 26
                        "27" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_workout)// 锻炼 27
                        "28" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_golf)// 高尔夫 28
                        "29" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_spinning)// 动感单车 29
                        "30" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_pilates)// 普拉提 30
                        "31" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_aerobic_exercises)// 有氧 31
                        "32" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_boxing)// 拳击 32
                        "33" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_cricket)// 板球 33
                        "50" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_volleyball)
                        "51" -> OSportApplication.appContextHolder.resources.getString(StringResources.sport_type_baseball)
                        else -> {
                            ""
                        }
                    }
                }
            }
        }
    }
}
