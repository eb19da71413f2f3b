/*
 * Handles a successful banner response for the today page. It keeps only banners whose page name
 * is "home" and whose expiration, in seconds, lies after the current time, then either shows and
 * starts the banner view with them or hides the banner layout. The kept models and their image
 * values are gathered into two parallel lists, which are passed together to the banner view and to
 * its click listener.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.util.Log
import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.ext.realmListOf
import kotlin.jvm.internal.Lambda

/**
 * Banner 请求成功回调
 */
class BannerLoadCallback(
    private val fragment: TodaySpecificFragment
) : Lambda<Unit>(1), Function1<BannerModel, Unit> {

    override fun invoke(bannerModel: BannerModel) {
        // 过滤出当前页面的 Banner，并对有效期内的数据进行处理
        // 1. homeBackList: 存储过滤后的有效 Banner 数据对象
        // 2. homeBackUrlList: 存储对应的图片 URL 或资源
        val homeBackList = realmListOf<ListBannerModel>()
        // Filled in step with homeBackList, so index i of both lists refers to the same banner;
        // TodayBannerClickListener receives both lists and relies on that match.
        val homeBackUrlList = arrayListOf<Any?>()
        // Converted to seconds to match bannerExpiration: at 1,000,500 ms this is 1000, so a
        // banner expiring at 1000 is dropped by the strict > and one expiring at 1001 is kept.
        val currentTimeStamp = System.currentTimeMillis() / 1000
        // Any exception while filtering or building the banner is logged and the banner
        // layout is hidden.
        try {
            // 3. 遍历原始列表 bannerModel.bannerList
            bannerModel.bannerList.forEach { listBannerModel ->
                listBannerModel.run {
                    // 4. 筛选条件：当前页面（"home"） && 未过期（Expiration > Timestamp）
                    if (bannerPageName == "home" && bannerExpiration > currentTimeStamp) {
                        homeBackList.add(listBannerModel)
                        homeBackUrlList.add(bannerImage)
                    }
                }
            }

            // 5. 有数据时显示并启动 Banner，否则隐藏
            if (homeBackList.size > 0) {
                LogConfig.LINE_SEPARATOR
                MainEventHandler.log("home数据返回$homeBackList")
                fragment.mBind.bannerLayout.visibility = View.VISIBLE
                // Back colour, colour direction and size come from the first kept banner only, and
                // indexing [0] is only reached because of the size check above; the direction is
                // turned into a String by concatenating it with "".
                fragment.mBind.superBanner
                    .setDataOrigin(homeBackList, homeBackUrlList)
                    .setIndicatorLayoutParam(fragment.mBind.indicatorLayout, DrawableIds.indicator_select, 6, 6, 10)
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        homeBackList[0].bannerBackColor,
                        "" + homeBackList[0].bannerBackColorDirection
                    )
                    .setBannerSize(homeBackList[0].bannerBackWidth, homeBackList[0].bannerBackHeight)
                    .setOnItemClickListener(TodayBannerClickListener(homeBackList, fragment, homeBackUrlList))
                    .start()
            } else {
                // An empty bannerList, or one with no home banner still in date, ends here with
                // the layout hidden.
                fragment.mBind.bannerLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Banner 数据处理异常
            Log.e("BannerLoadCallback", "Banner data handling failed", e)
            fragment.mBind.bannerLayout.visibility = View.GONE
        }
    }
}
