/*
 * Builds the banner view for a banner message. bindViews, run from the base constructor, inflates
 * the banner layout, finds the image, title and body views, and fills them from the banner data,
 * combining each color with its openness value. The inflated frame, the image view and the picture
 * URL are kept so display code can load the image and attach the view. The whole banner is one
 * click target, so getActions pairs the root frame with the banner's action URL and type.
 */
package com.huawei.agconnect.appmessaging.display.wrapper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.agconnect.appmessaging.display.ViewActionPair;
import com.huawei.agconnect.appmessaging.display.LayoutConfig;
import com.huawei.agconnect.appmessaging.display.ResourceHelper;
import com.huawei.agconnect.appmessaging.display.layout.HAMFrameLayout;
import com.huawei.agconnect.appmessaging.model.AppMessage;
import com.huawei.agconnect.appmessaging.model.BannerMessage;
import com.huawei.agconnect.common.api.Logger;

import java.util.Collections;
import java.util.List;

/**
 * Banner message layout.
 */
public class BannerLayout extends MessageLayout {
    private HAMFrameLayout frameLayout;

    private ImageView imageView;

    /**
     * Stays null when the message is not a banner or has no banner data. It may be null or empty
     * for a banner without a picture, and in that case the image view is hidden.
     */
    private String pictureUrl;

    public BannerLayout(AppMessage appMessage, LayoutConfig config, LayoutInflater inflater) {
        super(appMessage, config, inflater);
    }

    @Override
    public void bindViews() {
        int layoutId = ResourceHelper.getLayoutId("agc_iam_banner");
        // Inflated without a parent, so layout params from the XML root are not applied until the
        // caller attaches the view.
        frameLayout = (HAMFrameLayout) inflater.inflate(layoutId, null);
        imageView = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_banner_image"));
        TextView title = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_banner_title"));
        TextView body = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_banner_body"));

        // The views are found before this check, so getRootView and getImageView still return
        // inflated views for a message without banner data. Only the content is left unset.
        if (!(message instanceof BannerMessage) || ((BannerMessage) message).getBanner() == null) {
            return;
        }
        try {
            BannerMessage.Banner banner = ((BannerMessage) message).getBanner();
            pictureUrl = banner.getPictureUrl();
            if (TextUtils.isEmpty(pictureUrl)) {
                imageView.setVisibility(View.GONE);
            }
            // applyColorOpacity throws for any color that is not #RRGGBB, and Color.parseColor can
            // also throw. The catch below ends binding at the first bad color, so the remaining
            // texts and colors keep their inflated values.
            String bgColor = applyColorOpacity(banner.getBackgroundColorOpenness(),
                banner.getBackgroundColor());

            setRoundedBackground(frameLayout, bgColor);
            title.setText(banner.getTitle());
            title.setTextColor(Color.parseColor(applyColorOpacity(banner.getTitleColorOpenness(),
                banner.getTitleColor())));
            body.setText(banner.getBody());
            body.setTextColor(Color.parseColor(applyColorOpacity(banner.getBodyColorOpenness(),
                banner.getBodyColor())));
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.e("InflaterWrapper", "parse color error:" + illegalArgumentException);
        }
    }

    @Override
    public ViewGroup getRootView() {
        return frameLayout;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public List<ViewActionPair> getActions() {
        if (message instanceof BannerMessage && ((BannerMessage) message).getBanner() != null) {
            String actionUrl = ((BannerMessage) message).getBanner().getActionUrl();
            int actionType = ((BannerMessage) message).getBanner().getActionType();
            // The root frame is the click target, so a tap anywhere on the banner runs its single
            // action. An empty URL still yields one pair, with a null action.
            return createActions(frameLayout, actionUrl, actionType);
        }
        return Collections.emptyList();
    }

    @Override
    public String getTitle() {
        if (message instanceof BannerMessage && ((BannerMessage) message).getBanner() != null) {
            return ((BannerMessage) message).getBanner().getTitle();
        }
        // Returns empty rather than null because this title is copied into each Action built by
        // createActions.
        return "";
    }
}
