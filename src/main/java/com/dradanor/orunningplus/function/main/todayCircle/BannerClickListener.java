/*
 * Opens a web page when a banner or one of its images is tapped. onItemClick receives a banner
 * position i and an image position j. A j of -1 reads the push URL of the i-th entry of
 * listBanners, and a j of 0 or more reads image j inside the i-th inner list of bannerImages. A
 * non-empty URL is put under AppConstants.intentUriKey in an Intent for WebViewActivity and
 * started from the fragment; any other case opens nothing.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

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

public final class BannerClickListener implements SuperBanner.OnItemClickListener {
    public final List listBanners;
    public final TodayCircleFragment fragment;
    /**
     * A list of lists: the outer index matches the banner position and each inner list holds that
     * banner's BannerImageModel entries.
     */
    public final List bannerImages;

    public BannerClickListener(List realmListValue, TodayCircleFragment fragment, ArrayList arrayList) {
        this.listBanners = realmListValue;
        this.fragment = fragment;
        this.bannerImages = arrayList;
    }

    /**
     * Banner图标点击
     */
    @Override
    public final void onItemClick(int i, int j) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.p("home数据返回==", i, " ++", j);
        TodayCircleFragment fragment = this.fragment;
        // This branch and the j > -1 branch exclude each other, so one tap starts at most one
        // WebViewActivity; a j below -1 matches neither and does nothing.
        if (j == -1) {
            List list = this.listBanners;
            // Guards against a position beyond the current list, so a stale index opens nothing
            // rather than throwing.
            if (list.size() > i) {
                ListBannerModel listBannerModel = (ListBannerModel) list.get(i);
                String urls = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
                if (urls != null && !Intrinsics.areEqual(urls, "")) {
                    Intent intent = new Intent(AppContextHolder.getAppContext(), WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, urls);

                    fragment.startActivity(intent);
                }
            }
        }
        if (j > -1) {
            List images = this.bannerImages;
            // Both levels are bounds-checked; for example i = 1, j = 2 needs at least two outer
            // lists and at least three entries in images.get(1).
            if (images.size() > i && ((List) images.get(i)).size() > j) {
                String url = ((BannerImageModel) ((List) images.get(i)).get(j)).getImagePushUrl();
                if (url != null && !Intrinsics.areEqual(url, "")) {
                    Intent intent = new Intent(AppContextHolder.getAppContext(), WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, url);

                    fragment.startActivity(intent);
                }
            }
        }
    }
}
