/*
 * Routes taps on a SuperBanner to an in-app web page. An imageIndex of -1 picks a top banner from
 * topBanners by position. Any non-negative imageIndex picks an image from the nested list
 * imageBanners[position]. In both cases the item's push URL goes into an Intent under
 * AppConstants.intentUriKey, and the fragment starts WebViewActivity with it. Out-of-range
 * indexes, a null top-banner model and null or empty URLs open nothing, so tapping a banner
 * without a link does nothing.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.a_2;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import kotlin.jvm.internal.Intrinsics;
import app.shared.AppConstants;

import java.util.List;

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {

    public final List topBanners;
    public final StartSportFragment fragment;
    public final List imageBanners;

    public BannerItemClickListener(List topBanners, StartSportFragment fragment, List imageBanners) {
        this.topBanners = topBanners;
        this.fragment = fragment;
        this.imageBanners = imageBanners;
    }

    @Override
    public final void onItemClick(int position, int imageIndex) {
        a_2.p("home数据返回==", position, " ++", imageIndex);
        // The size check guards the cast and get below. For example, with 2 top banners, position
        // 2 fails the check and no page opens.
        if (imageIndex == -1 && topBanners.size() > position) {
            ListBannerModel model = (ListBannerModel) topBanners.get(position);
            String bannerUrl = null;
            if (model != null) {
                bannerUrl = model.getBannerPushUrl();
            }
            if (bannerUrl != null && !Intrinsics.areEqual(bannerUrl, "")) {

                // The Intent is built with the application context but launched by the fragment,
                // so the new page opens over the fragment's own activity.
                Context context = AppContextHolder.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, bannerUrl);
                fragment.startActivity(intent);
            }
        }
        // imageBanners holds one list per position, so both the outer and the inner size are
        // checked before indexing. For example, imageIndex 3 on an inner list of 3 images is
        // ignored.
        if (imageIndex > -1 && imageBanners.size() > position && ((List) imageBanners.get(position)).size() > imageIndex) {
            String imageUrl = ((BannerImageModel) ((List) imageBanners.get(position)).get(imageIndex)).getImagePushUrl();
            if (imageUrl != null && !Intrinsics.areEqual(imageUrl, "")) {

                Context imageContext = AppContextHolder.getContext();
                Intent imageIntent = new Intent(imageContext, WebViewActivity.class);
                imageIntent.putExtra(AppConstants.intentUriKey, imageUrl);
                fragment.startActivity(imageIntent);

            }
        }
    }
}
