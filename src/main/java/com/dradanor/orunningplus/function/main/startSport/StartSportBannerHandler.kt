/*
 * Builds the start-sport banner from downloaded banner data. It keeps entries for the "gpssport"
 * page that have not expired, then shows the banner view and starts it with those entries. When no
 * entries remain, it hides the card.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.util.Log
import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds

class StartSportBannerHandler(private val fragment: StartSportFragment) : Function1<BannerModel, Unit> {
    override fun invoke(bannerModel: BannerModel) {
        val top = arrayListOf<ListBannerModel>()
        val topImg = arrayListOf<List<*>>()
        // Expiration is compared in seconds; with time 1000, an entry expiring at 1000 is dropped
        // and one expiring at 1001 is kept.
        val time = System.currentTimeMillis() / 1000
        for (listBannerModel  in bannerModel.bannerList) {
            if (listBannerModel.bannerPageName == "gpssport" && listBannerModel.bannerExpiration > time){
                top.add(listBannerModel)
                // top and topImg stay index-aligned, holding one image list for each kept banner.
                topImg.add(listBannerModel.bannerImage)
            }
        }
        // Any exception from the banner setup is logged and the card is hidden, so it does not
        // stay visible if the banner never starts.
        try{
            if(top.size > 0){
                fragment.mBind.sportBannerCard.visibility = View.VISIBLE
                // The first kept entry alone sets the background color, its direction and the
                // banner size for the whole view.
                fragment.mBind.bannerView
                    .setDataOrigin(top, topImg)
                    .setIndicatorLayoutParam(fragment.mBind.indicatorLayout, DrawableIds.indicator_select, 6, 6, 10)
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(top[0]!!.bannerBackColor, "" +  top[0]!!.bannerBackColorDirection)
                    .setBannerSize(top[0]!!.bannerBackWidth, top[0]!!.bannerBackHeight)
                    .setOnItemClickListener(BannerItemClickListener(top, fragment, topImg))
                    .start()
            }else{
                fragment.mBind.sportBannerCard.visibility = View.GONE
            }
        }catch (e : Exception){
            Log.e("StartSportBannerHandler", "Banner setup failed", e)
            fragment.mBind.sportBannerCard.visibility = View.GONE
        }
        return Unit
    }
}
