/*
 * Builds the card view for a card message: a title, a scrollable body, an image chosen by
 * orientation, a major button, and an optional minor button with its divider line. bindViews
 * inflates the card layout and fills text and colors from the card data. It also caps the body
 * height for long portrait text and posts a task that centers a one-line body once layout has
 * measured it. getActions returns one entry per present button, each tied to that button's view
 * and action.
 */
package com.huawei.agconnect.appmessaging.display.wrapper;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.agconnect.appmessaging.display.ViewActionPair;
import com.huawei.agconnect.appmessaging.display.LayoutConfig;
import com.huawei.agconnect.appmessaging.display.ResourceHelper;
import com.huawei.agconnect.appmessaging.display.layout.HAMFrameLayout;
import com.huawei.agconnect.appmessaging.internal.util.ScreenUtils;
import com.huawei.agconnect.appmessaging.model.AppMessage;
import com.huawei.agconnect.appmessaging.model.CardMessage;
import com.huawei.agconnect.common.api.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Card message layout.
 */
public class CardLayout extends MessageLayout {
    private HAMFrameLayout frameLayout;

    private ImageView imageView;

    private String pictureUrl;

    /**
     * Kept as a field because limitBodyHeight and the posted centering task read it after
     * bindViews returns.
     */
    private TextView bodyView;

    /**
     * The button views are held so getActions can attach each button's action to its own view
     * later.
     */
    private TextView majorButton;

    private TextView minorButton;

    public CardLayout(AppMessage appMessage, LayoutConfig config, LayoutInflater inflater) {
        super(appMessage, config, inflater);
    }

    /**
     * Static entry point for the runnable posted in adjustBodyPost; it forwards to the private
     * centering step.
     */
    public static void centerText(CardLayout layout) {
        layout.centerSingleLine();
    }

    @Override
    public void bindViews() {
        int layoutId = ResourceHelper.getLayoutId("agc_iam_card");
        frameLayout = (HAMFrameLayout) inflater.inflate(layoutId, null);
        TextView title = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_title"));
        // From API level 27 the title text shrinks between 15 and 18 sp, in 1 sp steps, to fit its
        // box.
        setAutoSize(title);
        bodyView = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_body"));
        imageView = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_image"));
        View line = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_line"));
        majorButton = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_btn_major"));
        minorButton = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_card_btn_minor"));

        // The views are found first, so the root and image view exist even when the message
        // carries no card data.
        if (!(message instanceof CardMessage) || ((CardMessage) message).getCard() == null) {
            return;
        }
        try {
            CardMessage.Card card = ((CardMessage) message).getCard();

            // Landscape and portrait use separate image URLs. The orientation comes from the
            // LayoutConfig built for the activity.
            if (config.isLandscape()) {
                pictureUrl = card.getLandscapePictureUrl();
            } else {
                pictureUrl = card.getPortraitPictureUrl();
            }
            String bgColor = applyColorOpacity(card.getBackgroundColorOpenness(),
                card.getBackgroundColor());
            setRoundedBackground(frameLayout, bgColor);
            title.setText(card.getTitle());
            title.setTextColor(Color.parseColor(applyColorOpacity(card.getTitleColorOpenness(),
                card.getTitleColor())));
            String body = card.getBody();
            // An empty body keeps the inflated text and skips scrolling and height capping. Its
            // color is still applied below.
            if (!TextUtils.isEmpty(body)) {
                bodyView.setText(body);
                bodyView.setMovementMethod(ScrollingMovementMethod.getInstance());
                limitBodyHeight(body);
            }
            String bodyColor = applyColorOpacity(card.getBodyColorOpenness(),
                card.getBodyColor());
            bodyView.setTextColor(Color.parseColor(bodyColor));
            // Runs after the body text and color are set. The centering itself happens later, on
            // the UI thread.
            adjustBodyPost();
            bindButton(card.getMajorButton(), majorButton);
            // Without a minor button, both the button and the divider line are hidden. bindButton
            // does nothing for a null button, so a missing major button keeps its inflated text.
            if (card.getMinorButton() == null) {
                line.setVisibility(View.GONE);
                minorButton.setVisibility(View.GONE);
            } else {
                bindButton(card.getMinorButton(), minorButton);
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.e("InflaterWrapper", "parse color error:" + illegalArgumentException);
        }
    }

    private void setAutoSize(TextView title) {
        if (title != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            title.setAutoSizeTextTypeUniformWithConfiguration(15, 18, 1,
                TypedValue.COMPLEX_UNIT_SP);
        }
    }

    private void adjustBodyPost() {
        // Center the body text once its line count is known after layout
        if (config.isLandscape() || bodyView == null) {
            return;
        }
        // post defers the line-count check until after the view is laid out, because getLineCount
        // returns 0 before a layout exists.
        bodyView.post(() -> centerText(this));
    }

    private void bindButton(CardMessage.Button button, TextView textView) {
        if (button != null) {
            textView.setText(button.getText());
            textView.setTextColor(Color.parseColor(applyColorOpacity(button.getTextColorOpenness(),
                button.getTextColor())));
        }
    }

    private void limitBodyHeight(String body) {
        // Only portrait bodies longer than 100 characters are capped. Shorter bodies and landscape
        // cards keep the layout's own height.
        if (config.isLandscape() || body.length() <= 100 || bodyView == null) {
            return;
        }
        DisplayMetrics density = ScreenUtils.getDisplayMetrics();
        // The image height is taken as two thirds of the config width minus 48 dp. For example, a
        // 1080 px width at density 3 gives (1080 - 144) * 2 / 3 = 624 px.
        int imageHeight = (config.getWidth() - (int) (48 * density.density)) * 2 / 3;
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int height = ScreenUtils.getScreenHeight();
        // The cap is 80% of the screen height below the status bar, less 150 dp and the image
        // height. With a 2340 px screen, a 90 px status bar and density 3, that is 2250 * 0.8 =
        // 1800, minus 450, minus 624, giving 726 px.
        int maxHeight = (int) ((height - statusBarHeight) * 0.8) - (int) (150 * density.density) - imageHeight;
        bodyView.setMaxHeight(maxHeight);
    }

    private void centerSingleLine() {
        if (bodyView == null) {
            return;
        }
        // A body of one line, or of zero lines, is centered. Longer bodies keep the layout's
        // gravity.
        if (bodyView.getLineCount() <= 1) {
            bodyView.setGravity(Gravity.CENTER);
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
    public String getTitle() {
        if (message instanceof CardMessage && ((CardMessage) message).getCard() != null) {
            return ((CardMessage) message).getCard().getTitle();
        }
        return "";
    }

    @Override
    public List<ViewActionPair> getActions() {
        if (!(message instanceof CardMessage) || ((CardMessage) message).getCard() == null) {
            return Collections.emptyList();
        }

        CardMessage.Card card = ((CardMessage) message).getCard();
        // retList starts empty and is replaced by the major button's list, which createActions
        // returns as an ArrayList, so addAll for the minor button works in both cases. The result
        // holds zero, one or two entries, with the major button first.
        List<ViewActionPair> retList = new ArrayList<>();
        if (card.getMajorButton() != null) {
            retList = createActions(majorButton,
                card.getMajorButton().getActionUrl(), card.getMajorButton().getActionType());
        }
        if (card.getMinorButton() != null) {
            retList.addAll(createActions(minorButton,
                card.getMinorButton().getActionUrl(), card.getMinorButton().getActionType()));
        }
        return retList;
    }
}
