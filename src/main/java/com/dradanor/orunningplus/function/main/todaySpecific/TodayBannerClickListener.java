/*
 * Turns a tap on the home banner into a web page. A page of -1 reads the push URL of a whole
 * banner from the banner models. A page of 0 or more reads it from that page's image within the
 * banner. Either way, a URL that is present and not empty opens WebViewActivity through the
 * fragment. A page below -1, an index out of range or a missing URL opens nothing.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import kotlin.jvm.internal.Intrinsics;

import app.shared.AppConstants;

import java.util.ArrayList;
import java.util.List;

public final class TodayBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Banner models, indexed by the banner position the click reports.
     */
    public final List banners;
    public final TodaySpecificFragment fragment;
    /**
     * One list of image models per banner position, indexed first by position and then by page.
     */
    public final List bannerImages;

    public TodayBannerClickListener(List banners, TodaySpecificFragment fragment, ArrayList bannerImages) {
        this.banners = banners;
        this.fragment = fragment;
        this.bannerImages = bannerImages;
    }

    @Override
    public final void onItemClick(int position, int page) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.p("home数据返回==", position, " ++", page);
        Fragment fragment = this.fragment;
        // The two branches exclude each other, so at most one activity starts per click.
        if (page == -1) {
            List banners = this.banners;
            // A position past the end of the list is ignored rather than throwing.
            if (banners.size() > position) {
                ListBannerModel listBannerModel = (ListBannerModel) banners.get(position);
                String bannerPushUrl = null;
                if (listBannerModel != null) {
                    bannerPushUrl = listBannerModel.getBannerPushUrl();
                }
                // Both null and "" count as no link.
                if (bannerPushUrl != null && !Intrinsics.areEqual(bannerPushUrl, "")) {
                    OSportApplication.appContextHolder.getClass();
                    // The intent is built on the application context but started through the
                    // fragment, so the fragment's activity launches it.
                    Context context = AppContextHolder.getAppContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, bannerPushUrl);
                    fragment.startActivity(intent);
                }
            }
        }
        if (page > -1) {
            List bannerImages = this.bannerImages;
            // Both indexes are checked before use. For example, position 1 and page 2 need at
            // least 2 entries in bannerImages and at least 3 images in entry 1.
            if (bannerImages.size() > position && ((List) bannerImages.get(position)).size() > page) {
                String pushString = ((BannerImageModel) ((List) bannerImages.get(position)).get(page)).getImagePushUrl();
                if (pushString != null && !Intrinsics.areEqual(pushString, "")) {
                    OSportApplication.appContextHolder.getClass();
                    Context appContext = AppContextHolder.getAppContext();
                    Intent intent = new Intent(appContext, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, pushString);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
