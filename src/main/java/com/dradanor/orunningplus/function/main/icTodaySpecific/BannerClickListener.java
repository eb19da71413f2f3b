/*
 * Opens a web page when a banner carousel item is tapped. The click reports a banner index and an
 * image index: -1 for the image picks the banner's own push URL from bannerList, while 0 or more
 * picks that image's URL from the banner's inner list in imageLists. Both lists share the same
 * banner positions, and a null or empty URL opens nothing.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.shared.AppConstants;
import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import java.util.ArrayList;
import java.util.List;

public final class BannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Banner models by position; a null entry is allowed and is treated as having no URL.
     */
    public final List bannerList;
    public final IcTodaySpecificFragment fragment;
    /**
     * One inner list of image models per banner, at the same positions as bannerList.
     */
    public final List imageLists;

    public BannerClickListener(List realmList, IcTodaySpecificFragment icTodaySpecificFragment, ArrayList list) {
        this.bannerList = realmList;
        this.fragment = icTodaySpecificFragment;
        this.imageLists = list;
    }

    @Override
    public final void onItemClick(int i10, int i11) {
        androidx.viewpager.widget.a_2.p("home\u6570\u636e\u8fd4\u56de==", i10, " ++", i11);
        Fragment fragment = this.fragment;
        // -1 means the banner itself was clicked, otherwise one of its images
        if (i11 == -1) {
            List banners = this.bannerList;
            // An index past the end of the list is ignored rather than thrown.
            if (banners.size() > i10) {
                ListBannerModel model = (ListBannerModel) banners.get(i10);
                String url;
                if (model != null) {
                    url = model.getBannerPushUrl();
                } else {
                    url = null;
                }
                if (url != null && !url.equals("")) {
                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, url);
                    fragment.startActivity(intent);
                }
            }
        }
        // Image indices below -1 fall through both branches and do nothing. For example, (2, 0)
        // opens image 0 of banner 2 only if imageLists has at least three entries and the third
        // has at least one image.
        if (i11 > -1) {
            List images = this.imageLists;
            if (images.size() > i10 && ((List) images.get(i10)).size() > i11) {
                String url = ((BannerImageModel) ((List) images.get(i10)).get(i11)).getImagePushUrl();
                if (url != null && !url.equals("")) {
                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, url);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
