/*
 * Receives a BannerModel callback, keeps only entries whose page name is "home" and whose
 * expiration lies after the current time, and shows them in the fragment's banner carousel. Kept
 * entries and their images are gathered into two parallel lists that the banner and its click
 * listener use together. When nothing passes the filter, or building the banner throws, the banner
 * layout is hidden instead.
 */
package com.dradanor.orunningplus.function.main.todaySort

import android.view.View

import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject as debugLine

// ============================================================
// BannerModel 回调：过滤并更新首页 Banner
// ============================================================
class HomeBannerHandler(
    private val fragment: TodaySortFragment
) : (BannerModel) -> Unit {

    override fun invoke(json: BannerModel) {
        val datas = mutableListOf<ListBannerModel>()
        val images = ArrayList<Any?>()
        // Seconds since the epoch, the unit bannerExpiration is compared in; the test is strictly
        // greater, so an entry whose expiration equals nowTime is dropped.
        val nowTime = System.currentTimeMillis() / 1000L

        json.bannerList.forEach { child ->
            if (child.bannerPageName == "home" &&
                child.bannerExpiration > nowTime) {
                datas.add(child)
                // Added in the same step as the model, so images[i] belongs to datas[i] for every
                // kept entry.
                images.add(child.bannerImage)
            }
        }

        try {
            if (datas.size > 0) {
                debugLine("home数据返回$datas")
                fragment.mBind.bannerLayout.setVisibility(View.VISIBLE)
                // Background color, color direction and size are taken from the first kept entry
                // only, so later entries share its look.
                fragment.mBind.banner
                    .setDataOrigin(datas, images)
                    .setIndicatorLayoutParam(
                        fragment.mBind.indicatorLayout, DrawableIds.indicator_select, 6, 6, 10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        datas[0].bannerBackColor,
                        "${datas[0].bannerBackColorDirection}"
                    )
                    .setBannerSize(
                        datas[0].bannerBackWidth,
                        datas[0].bannerBackHeight
                    )
                    .setOnItemClickListener(
                        TodaySortBannerClickListener(datas, fragment, images)
                    )
                    .start()
            } else {
                fragment.mBind.bannerLayout.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            // A failure while building the banner is printed and the banner layout is hidden.
            e.printStackTrace()
            fragment.mBind.bannerLayout.setVisibility(View.GONE)
        }
    }
}
