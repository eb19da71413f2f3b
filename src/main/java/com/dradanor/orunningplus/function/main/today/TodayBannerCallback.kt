/*
 * Filters a BannerModel's entries down to unexpired "home" banners and loads them, with their
 * images, into the fragment's banner view, making the card visible. The view's background color,
 * direction and size are taken from the first kept entry. If nothing matches or setup throws, the
 * card is hidden instead.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.ext.realmListOf

class TodayBannerCallback(private val fragment: TodayFragment) : Function1<BannerModel, Unit> {
    override fun invoke(dbBannerModel: BannerModel) {
        val list = realmListOf<ListBannerModel>()
        val listBc: ArrayList<Any?> = ArrayList()
        // Current time in epoch seconds, so bannerExpiration is compared in seconds: an entry
        // expiring 60 seconds from now is kept, one expiring 60 seconds ago is dropped.
        val createColorTime = System.currentTimeMillis() / 1000
        for (model in dbBannerModel.bannerList) {
            // The comparison is strict, so an entry whose expiration equals the current second is
            // dropped.
            if (model.bannerPageName == "home" && model.bannerExpiration > createColorTime) {
                list.add(model)
                // list and listBc grow together, so listBc[i] is always the image of list[i]; the
                // view and the click listener both get the pair.
                listBc.add(model.bannerImage)
            }
        }
        // Any exception while building the banner is logged and the banner card is hidden.
        try {
            if (list.size > 0) {
                MainEventHandler.logDebugObject("home数据返回$list")
                fragment.mBind.bannerCard.visibility = View.VISIBLE
                fragment.mBind.bannerView.setDataOrigin(list, listBc)
                    .setIndicatorLayoutParam(
                        fragment.mBind.indicatorLayout,
                        DrawableIds.indicator_select,
                        6,
                        6,
                        10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        list[0].bannerBackColor,
                        list[0].bannerBackColorDirection.toString() + ""
                    )
                    .setBannerSize(list[0].bannerBackWidth, list[0].bannerBackHeight)
                    .setOnItemClickListener(
                        BannerItemClickListener(
                            list,
                            fragment,
                            listBc
                        )
                    )
                    .start()
            } else {
                fragment.mBind.bannerCard.visibility = View.GONE
            }
        } catch (e: Exception) {
            // banner setup failures hide the card
            MainEventHandler.logDebugObject("home banner setup failed: $e")
            fragment.mBind.bannerCard.visibility = View.GONE
        }
    }
}
