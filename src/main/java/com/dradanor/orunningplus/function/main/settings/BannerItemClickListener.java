/*
 * Turns a tap on the settings page's banner carousel into opening a web page. The carousel reports
 * a banner position and, for a tap on one of that banner's images, an image position. The position
 * picks an entry from the banner list or from the per-banner image lists. A non-empty push URL
 * from that entry is passed to WebViewActivity, which the settings fragment launches.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import app.shared.AppConstants;

import java.util.ArrayList;
import java.util.List;

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Banner models indexed by carousel position. An entry may be null, and then a banner tap
     * opens nothing.
     */
    public final List banners;
    public final SettingsFragment fragment;
    /**
     * Holds one list of BannerImageModel per banner, indexed by the same position as banners, so
     * bannerImages.get(i).get(i2) is image i2 of banner i.
     */
    public final List bannerImages;

    public BannerItemClickListener(List realmList, SettingsFragment settingsFragment, ArrayList arrayList) {
        this.banners = realmList;
        this.fragment = settingsFragment;
        this.bannerImages = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int i, int i2) {
        DeviceAddressHelper.logConcat("home数据返回==", i, " ++", i2);
        SettingsFragment settingsFragment = this.fragment;
        // i2 == -1 means the banner itself was clicked, otherwise one of its images
        if (i2 == -1 && this.banners.size() > i) {
            // The size check above keeps get(i) in range. A null model or a null or empty URL
            // leaves the tap with no effect.
            ListBannerModel listBannerModel = (ListBannerModel) this.banners.get(i);
            String bannerPushUrl = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
            if (bannerPushUrl != null && !NullChecks.areEqual(bannerPushUrl, "")) {
                Context appContext = AppContextHolder.getAppContext();
                Intent intent = new Intent(appContext, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, bannerPushUrl);
                // The intent is built on the application context but started through the fragment.
                settingsFragment.startActivity(intent);
            }
        }
        // An image tap needs i2 >= 0 and both indices in range. For example, i = 1 and i2 = 0,
        // with two image lists and three images in the second, opens that list's first image. A
        // banner tap (i2 = -1) always returns here after the block above.
        if (i2 <= -1 || this.bannerImages.size() <= i || ((List) this.bannerImages.get(i)).size() <= i2) {
            return;
        }
        // The same rule applies as for banners: only a non-null, non-empty image URL is opened.
        String imagePushUrl = ((BannerImageModel) ((List) this.bannerImages.get(i)).get(i2)).getImagePushUrl();
        if (imagePushUrl != null && !NullChecks.areEqual(imagePushUrl, "")) {
            Context appContext2 = AppContextHolder.getAppContext();
            Intent intent2 = new Intent(appContext2, WebViewActivity.class);
            intent2.putExtra(AppConstants.intentUriKey, imagePushUrl);
            settingsFragment.startActivity(intent2);
        }
    }
}
