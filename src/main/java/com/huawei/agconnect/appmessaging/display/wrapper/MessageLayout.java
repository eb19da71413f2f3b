/*
 * Base class for the three message layouts, plus the factory that picks one. create checks the
 * message type and the inflater, builds a LayoutConfig from the activity's orientation and
 * full-screen state, then constructs the matching subclass. The subclass constructor runs
 * bindViews at once, so its views are ready on return. The shared helpers turn an openness
 * percentage and a #RRGGBB color into an #AARRGGBB string, paint a rounded background, and pair a
 * view with an optional Action for click handling.
 */
package com.huawei.agconnect.appmessaging.display.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.agconnect.appmessaging.display.ViewActionPair;
import com.huawei.agconnect.appmessaging.display.LayoutConfig;
import com.huawei.agconnect.appmessaging.display.LayoutSizeFactory;
import com.huawei.agconnect.appmessaging.internal.util.ScreenUtils;
import com.huawei.agconnect.appmessaging.model.Action;
import com.huawei.agconnect.appmessaging.model.AppMessage;
import com.huawei.agconnect.appmessaging.model.MessageType;
import com.huawei.agconnect.common.api.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageLayout {
    protected AppMessage message;

    protected LayoutConfig config;

    protected LayoutInflater inflater;

    public MessageLayout(AppMessage appMessage, LayoutConfig config, LayoutInflater inflater) {
        this.message = appMessage;
        this.config = config;
        this.inflater = inflater;
        // bindViews runs inside this constructor, before any subclass field initializers. A
        // subclass field set in bindViews must therefore have no initializer, or the initializer
        // would reset it after this constructor returns.
        bindViews();
    }

    /**
     * Get message layout.
     */
    public static MessageLayout create(Activity activity, AppMessage message) {
        // Orientation and full-screen state are read once here and fixed into the LayoutConfig
        // handed to the layout.
        boolean isLandscape = ScreenUtils.isLandscape(activity);
        boolean isFull = ScreenUtils.isFullScreen(activity.getApplication());
        MessageType type = message.getMessageType();
        // A null return means there is nothing to display, so callers have to check for it.
        if (type == MessageType.UN_SUPPORT) {
            Logger.e("InflaterWrapper", "un_support message type");
            return null;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            Logger.e("InflaterWrapper", "get LAYOUT_INFLATER_SERVICE error");
            return null;
        }
        LayoutConfig config = LayoutSizeFactory.createLayout(activity, type, isLandscape, isFull);
        MessageLayout messageLayout = null;
        // create message layout
        switch (message.getMessageType()) {
            case CARD:
                messageLayout = new CardLayout(message, config, inflater);
                break;
            case BANNER:
                messageLayout = new BannerLayout(message, config, inflater);
                break;
            case PICTURE:
                messageLayout = new PictureLayout(message, config, inflater);
                break;
            default:
                break;
        }
        return messageLayout;
    }

    /**
     * bind views.
     */
    public abstract void bindViews();

    /**
     * get rootView.
     */
    public abstract ViewGroup getRootView();

    /**
     * get Image view.
     */
    public abstract ImageView getImageView();

    /**
     * get picture url.
     */
    public abstract String getPictureUrl();

    /**
     * get actions.
     */
    public abstract List<ViewActionPair> getActions();

    /**
     * get title.
     */
    public abstract String getTitle();

    /**
     * get Layout Configuration.
     */
    public LayoutConfig getConfig() {
        return config;
    }

    /**
     * Applies the opacity to a color.
     */
    public String applyColorOpacity(int openness, String colorValue) {
        // Only the six-digit #RRGGBB form is accepted. A color that already carries alpha, a short
        // form such as #FFF, or null throws; BannerLayout and CardLayout catch this to stop
        // binding.
        if (colorValue == null || !colorValue.startsWith("#") || colorValue.length() != 7) {
            throw new IllegalArgumentException("invalid color: " + colorValue);
        }

        // An openness outside 0 to 100 is treated as fully opaque.
        if (openness < 0 || openness > 100) {
            openness = 100;
        }
        // Scaling by 256 and then clamping maps 50 to 128 (hex 80). An openness of 100 gives 256,
        // which is clamped to 255 (ff).
        int alpha = (int) (openness / 100f * 256);
        if (alpha > 255) {
            alpha = 255;
        }
        String alphaStr = Integer.toHexString(alpha);
        // Low values need padding. Openness 0 gives alpha 0, "0" becomes "00", and #336699 turns
        // into #00336699.
        if (alphaStr.length() == 1) {
            alphaStr = "0" + alphaStr;
        }
        return "#" + alphaStr + colorValue.substring(1);
    }

    /**
     * create Actions.
     */
    public List<ViewActionPair> createActions(View view, String url, int type) {
        List<ViewActionPair> retList = new ArrayList<>();
        // An empty or null URL still produces a pair with a null action, so the view stays in the
        // returned list; PictureLayout relies on this for its close button.
        if (TextUtils.isEmpty(url)) {
            retList.add(new ViewActionPair(view, null));
        } else {
            // getTitle is the subclass's version, so the action carries the message title, which
            // is empty for pictures.
            Action action = new Action(getTitle(), url, type);
            retList.add(new ViewActionPair(view, action));
        }
        return retList;
    }

    /**
     * Set round corner.
     */
    public void setRoundedBackground(View view, String bgColor) {
        GradientDrawable cornerRadius = new GradientDrawable();
        cornerRadius.setCornerRadius(ScreenUtils.dpToPx(10f));
        // parseColor throws IllegalArgumentException for a bad string; BannerLayout and CardLayout
        // call this inside their try blocks.
        cornerRadius.setColor(Color.parseColor(bgColor));
        view.setBackground(cornerRadius);
    }
}
