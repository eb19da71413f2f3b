/*
 * Builds the picture message view: an image and a close button, both inflated in bindViews. Only
 * the picture URL is read from the message here; other code loads the image from getPictureUrl
 * into getImageView. getActions returns the image's action followed by a close entry that has no
 * action.
 */
package com.huawei.agconnect.appmessaging.display.wrapper;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.agconnect.appmessaging.display.ViewActionPair;
import com.huawei.agconnect.appmessaging.display.LayoutConfig;
import com.huawei.agconnect.appmessaging.display.ResourceHelper;
import com.huawei.agconnect.appmessaging.display.layout.HAMFrameLayout;
import com.huawei.agconnect.appmessaging.model.AppMessage;
import com.huawei.agconnect.appmessaging.model.PictureMessage;

import java.util.Collections;
import java.util.List;

/**
 * Picture message layout.
 */
public class PictureLayout extends MessageLayout {
    private HAMFrameLayout frameLayout;

    private ImageView imageView;

    private String pictureUrl;

    /**
     * Never given an action of its own; getActions pairs it with a null action.
     */
    private ImageView closeButton;

    public PictureLayout(AppMessage appMessage, LayoutConfig config, LayoutInflater inflater) {
        super(appMessage, config, inflater);
    }

    @Override
    public void bindViews() {
        int layoutId = ResourceHelper.getLayoutId("agc_iam_picture");
        frameLayout = (HAMFrameLayout) inflater.inflate(layoutId, null);
        imageView = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_picture_image"));
        closeButton = frameLayout.findViewById(ResourceHelper.getViewId("agc_iam_picture_close"));

        // When the message is not a picture or has no picture data, pictureUrl stays null.
        if (message instanceof PictureMessage && ((PictureMessage) message).getPicture() != null) {
            pictureUrl = ((PictureMessage) message).getPicture().getPictureUrl();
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
        // Pictures have no title, so every Action built here carries an empty title.
        return "";
    }

    @Override
    public List<ViewActionPair> getActions() {
        if (message instanceof PictureMessage && ((PictureMessage) message).getPicture() != null) {
            PictureMessage.Picture picture = ((PictureMessage) message).getPicture();
            // The order is fixed: the image pair comes first, then the close button.
            List<ViewActionPair> retList = createActions(imageView, picture.getActionUrl(),
                picture.getActionType());
            // A null URL makes createActions add the close button with a null action, so the type
            // 0 is never used.
            retList.addAll(createActions(closeButton, null, 0));
            return retList;
        }
        return Collections.emptyList();
    }
}
