/*
 * Takes a banner payload and keeps only banners for the "setting" page whose expiration is still
 * ahead. It then shows them in the fragment's banner card, or hides the card when none remain.
 * Image URLs go into a list kept parallel to the kept banners, so index i in both lists refers to
 * the same banner.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import kotlin.jvm.internal.Lambda

class BannerLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Throws ClassCastException if the payload is not a BannerModel, before any view is
        // touched.
        val bean: BannerModel = it as BannerModel
        val filterList = arrayListOf<ListBannerModel>()
        val urlList = ArrayList<Any?>()
        // Current time in whole seconds, compared with bannerExpiration using a strict
        // greater-than: with currentTime 1000, a banner expiring at 1000 is dropped and one
        // expiring at 1001 is kept.
        val currentTime: Long = System.currentTimeMillis() / 1000L
        for (item in bean.bannerList) {
            if (item.bannerPageName == "setting" && item.bannerExpiration > currentTime) {
                filterList.add(item)
                urlList.add(item.bannerImage)
            }
        }
        try {
            // With no items left the card is hidden. Otherwise it is shown.
            if (filterList.size > 0) {
                settingsFragment.mBind.cardFirst.setVisibility(View.VISIBLE)
                // The first kept banner alone sets the back color, the color direction (turned
                // into a string by concatenation) and the size for the whole carousel. The click
                // listener receives both parallel lists and the fragment.
                settingsFragment.mBind.superBanner.setDataOrigin(filterList, urlList).setIndicatorLayoutParam(settingsFragment.mBind.linearFirst, DrawableIds.indicator_select, 6, 6, 10).setViewPagerScroller(1000).setItemPadding(15).setRoundRadius(20).setBannerBackColor(filterList[0]!!.bannerBackColor, "" + filterList[0]!!.bannerBackColorDirection).setBannerSize(filterList[0]!!.bannerBackWidth, filterList[0]!!.bannerBackHeight).setOnItemClickListener(BannerItemClickListener(filterList, settingsFragment, urlList)).start()
            } else {
                settingsFragment.mBind.cardFirst.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }
}
