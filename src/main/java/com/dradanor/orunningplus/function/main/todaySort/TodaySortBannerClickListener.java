/*
 * Opens a web page for a tapped item in the home SuperBanner. An imageIndex of -1 means the banner
 * itself was tapped, and its URL comes from the ListBannerModel at bannerIndex in bannerList. An
 * imageIndex of 0 or more selects a BannerImageModel from the inner list at
 * imageList[bannerIndex]. Both lists are indexed by the same bannerIndex. Each lookup is
 * bounds-checked, and a null or empty URL opens nothing.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import app.shared.AppConstants;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TodaySortBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Elements are ListBannerModel, at the same positions as the entries in imageList.
     */
    public final List bannerList;
    public final TodaySortFragment fragment;
    /**
     * Each element is a List of BannerImageModel belonging to the banner at the same index.
     */
    public final List imageList;

    public TodaySortBannerClickListener(List realmResults, TodaySortFragment todaySortFragment, ArrayList list) {
        this.bannerList = realmResults;
        this.fragment = todaySortFragment;
        this.imageList = list;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int bannerIndex, int imageIndex) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.p("home数据返回==", bannerIndex, " ++", imageIndex);
        // For example, with 3 banners, bannerIndex 1 and imageIndex -1 read bannerList.get(1); a
        // bannerIndex of 3 or more is ignored.
        if (imageIndex == -1 && this.bannerList.size() > bannerIndex) {
            String itemUri = ((ListBannerModel) this.bannerList.get(bannerIndex)).getBannerPushUrl();
            if (!(itemUri == null || Intrinsics.areEqual(itemUri, ""))) {
                // The intent is built with the application context but started through the
                // fragment.
                Context context = AppContextHolder.getAppContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, itemUri);
                this.fragment.startActivity(intent);
            }
        }
        // This cannot run together with the branch above, since imageIndex is either -1 or greater
        // than -1. For example, bannerIndex 0 with imageIndex 2 needs imageList[0] to hold at
        // least 3 images.
        if (imageIndex > -1 && this.imageList.size() > bannerIndex && ((List) this.imageList.get(bannerIndex)).size() > imageIndex) {
            String imageUri = ((BannerImageModel) ((List) this.imageList.get(bannerIndex)).get(imageIndex)).getImagePushUrl();
            if (!(imageUri == null || Intrinsics.areEqual(imageUri, ""))) {
                Context context2 = AppContextHolder.getAppContext();
                Intent article = new Intent(context2, WebViewActivity.class);
                article.putExtra(AppConstants.intentUriKey, imageUri);
                this.fragment.startActivity(article);
            }
        }
    }
}
