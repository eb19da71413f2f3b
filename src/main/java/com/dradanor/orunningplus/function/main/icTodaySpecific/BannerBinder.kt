/*
 * Filters a banner model down to unexpired home-page banners and hands them, with their image
 * values as titles, to the fragment's banner view, which is styled from the first kept banner and
 * then started; the banner card is shown only when at least one banner survives, and it is hidden
 * when setup throws.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.util.Log
import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import io.realm.kotlin.ext.realmListOf

class BannerBinder(
    private val fragment: IcTodaySpecificFragment,
) : (BannerModel) -> Unit {
    override fun invoke(bannerModel: BannerModel) {
        val imageList = realmListOf<ListBannerModel>()
        val imageTitles = arrayListOf<Any?>()
        // This is in seconds to match bannerExpiration; for example, 1700000000500 ms becomes
        // 1700000000, so a banner expiring at that second is already dropped.
        val fromInclusive = System.currentTimeMillis() / 1000

        bannerModel.bannerList.forEach { banner ->
            if (banner.bannerPageName == "home" && banner.bannerExpiration > fromInclusive) {
                imageList.add(banner)
                imageTitles.add(banner.bannerImage)
            } else {
                // Any rejected banner hides the card, but the visibility set below shows it again
                // when another banner was kept.
                fragment.mBind.cardBanner.visibility = View.GONE
            }
        }
        try {
            if (imageList.size > 0) {
                fragment.mBind.cardBanner.visibility = View.VISIBLE
                fragment.mBind.superBanner.setDataOrigin(imageList, imageTitles)
                    .setIndicatorLayoutParam(fragment.mBind.indicatorLayout, DrawableIds.indicator_select, 6, 6, 10)
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(imageList[0]!!.bannerBackColor, "${imageList[0]!!.bannerBackColorDirection}")
                    .setBannerSize(imageList[0]!!.bannerBackWidth, imageList[0]!!.bannerBackHeight)
                    .setOnItemClickListener(BannerClickListener(imageList, fragment, imageTitles))
                    .start()
            }
        } catch (e: Exception) {
            // banner setup failures are logged and hide the card
            Log.e("BannerBinder", "Banner setup failed", e)
            fragment.mBind.cardBanner.visibility = View.GONE
        }
    }
}
