/*
 * Turns a banner response into the banner carousel on the today-circle screen. It keeps only
 * entries that belong to the home page and have not expired, and collects their images alongside
 * them so both lists share indices. When any remain, it shows the card, configures the banner from
 * the first kept entry and starts it with a click listener over the same lists. Otherwise, or if
 * setup throws, it hides the card.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

internal class BannerLoader(
    private val fragment: TodayCircleFragment,
) : Function1<BannerModel, Unit> {
    override fun invoke(json: BannerModel) {
        val listBanner: RealmList<ListBannerModel> = realmListOf()
        val urls: ArrayList<Any?> = ArrayList()
        // This is the current time in seconds. An entry whose bannerExpiration equals this value
        // is already dropped, because the test below is strictly greater than.
        val nowTime = System.currentTimeMillis() / 1000
        for (b: ListBannerModel in json.bannerList) {
            if (b.bannerPageName == "home") {
                if (b.bannerExpiration > nowTime) {
                    listBanner.add(b)
                    urls.add(b.bannerImage)
                }
            }
        }
        // The hard casts of mBind sit inside the try, so a wrong binding type ends up in the
        // catch, which uses a safe cast before hiding the card.
        try {
            if (listBanner.size > 0) {
                (fragment.mBind as FragmentTodayCircleBinding).circleCard.visibility = VISIBLE
                (
                    (
                        fragment.mBind
                            as
                            FragmentTodayCircleBinding
                        ).circleBanner.setDataOrigin(listBanner, urls)
                        .setIndicatorLayoutParam(
                            (
                                fragment.mBind
                                    as FragmentTodayCircleBinding
                            ).circleLinearLayout,
                            DrawableIds.indicator_select,
                            6,
                            6,
                            10,
                        )
                        .setViewPagerScroller(1000)
                        .setItemPadding(15).setRoundRadius(20)
                    )
                    .setBannerBackColor(
                        listBanner[0].bannerBackColor,
                        "" + listBanner[0].bannerBackColorDirection,
                    )
                    .setBannerSize(listBanner[0].bannerBackWidth, listBanner[0].bannerBackHeight)
                    .setOnItemClickListener(
                        BannerClickListener(
                            listBanner,
                            fragment,
                            urls,
                        ),
                    )
                    .start()
            } else {
                (fragment.mBind as FragmentTodayCircleBinding).circleCard.visibility = GONE
            }
        } catch (e: Exception) {
            Log.e("BannerLoader", "Banner setup failed", e)
            (fragment.mBind as? FragmentTodayCircleBinding)?.circleCard?.visibility = GONE
        }
    }
}
