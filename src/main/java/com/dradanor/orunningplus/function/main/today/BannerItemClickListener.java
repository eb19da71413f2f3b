/*
 * Opens a web page in WebViewActivity when the Today banner is clicked, either for the whole
 * banner or for one image inside it. The constructor takes the banner models and a parallel list
 * of per-banner image lists. onItemClick indexes both lists by banner position, checks the bounds,
 * and then starts the activity through the owning TodayFragment with the URL stored under
 * AppConstants.intentUriKey.
 */
package com.dradanor.orunningplus.function.main.today;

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

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {
    /**
     * The outer list is indexed by banner position and each inner list by image index. Its
     * elements are read as lists of BannerImageModel.
     */
    public final List bannerImages;
    /**
     * These are the banner models indexed by position and read as ListBannerModel; they supply the
     * link for the whole banner.
     */
    public final List models;
    public final TodayFragment fragment;

    public BannerItemClickListener(List bannerModels, TodayFragment todayFragment, ArrayList arrayList) {
        this.models = bannerModels;
        this.fragment = todayFragment;
        this.bannerImages = arrayList;
    }

    @Override
    public final void onItemClick(int position, int imageIndex) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.p("home数据返回==", position, " ++", imageIndex);
        // An image index of -1 opens the banner's own link, otherwise the clicked image's link
        if (imageIndex == -1) {
            List list = this.models;
            // An out-of-range position is ignored rather than throwing. For example, position 3
            // with only 3 models does nothing.
            if (list.size() > position) {
                String bannerPushUrl = ((ListBannerModel) list.get(position)).getBannerPushUrl();
                // A null or empty URL means the banner has no link, so no activity starts.
                if (bannerPushUrl != null && !Intrinsics.areEqual(bannerPushUrl, "")) {
                    Context context = AppContextHolder.getAppContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, bannerPushUrl);
                    this.fragment.startActivity(intent);
                }
            }
        }
        // An index below -1 matches neither branch, so the click does nothing.
        if (imageIndex > -1) {
            List<List<BannerImageModel>> imageLists = this.bannerImages;
            // Both levels are bounds-checked. For example, position 1 with imageIndex 2 needs at
            // least 2 banners and at least 3 images in the second inner list.
            if (imageLists.size() > position && imageLists.get(position).size() > imageIndex) {
                String imagePushUrl = imageLists.get(position).get(imageIndex).getImagePushUrl();
                if (!(imagePushUrl == null || Intrinsics.areEqual(imagePushUrl, ""))) {
                    Context appContext = AppContextHolder.getAppContext();
                    Intent imageIntent = new Intent(appContext, WebViewActivity.class);
                    imageIntent.putExtra(AppConstants.intentUriKey, imagePushUrl);
                    this.fragment.startActivity(imageIntent);
                }
            }
        }
    }
}
