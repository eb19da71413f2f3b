/*
 * Computes the window size and gravity for each message type from the activity's display metrics,
 * its orientation and whether the screen is foldable. Widths are fixed fractions of the screen
 * width. Banners wrap their height and sit at the top, while picture and card windows sit at the
 * bottom unless AgpsManager reports a center location. Any other message type gets null.
 */
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.huawei.agconnect.appmessaging.Location;
import com.huawei.agconnect.appmessaging.internal.AgpsManager;
import com.huawei.agconnect.appmessaging.internal.util.DispatchRunnable;
import com.huawei.agconnect.appmessaging.model.MessageType;

public class LayoutSizeFactory {
    public static WindowConfig createLayout(Activity activity, MessageType messageType,
                                 boolean isVertical, boolean isFoldableScreen) {
        DisplayMetrics displayMetrics = DispatchRunnable.getDisplayMetrics(activity);
        switch (messageType) {
            case BANNER:
                return createBannerLayout(isVertical, isFoldableScreen, displayMetrics);
            case PICTURE:
                return createPictureLayout(isVertical, isFoldableScreen, displayMetrics);
            case CARD:
                return createCardLayout(isVertical, isFoldableScreen, displayMetrics);
            default:
                break;
        }
        return null;
    }

    private static WindowConfig createBannerLayout(boolean isVertical, boolean isFoldableScreen,
                                        DisplayMetrics displayMetrics) {
        int width;
        if (!isVertical) {
            // Example: with widthPixels 1080 and isVertical false, the width is
            // (int)(1080*0.91)=982, or (int)(1080*0.68)=734 on a foldable screen.
            width = (int) (displayMetrics.widthPixels * 0.91F);
            if (isFoldableScreen) {
                width = (int) (displayMetrics.widthPixels * 0.68F);
            }
        } else {
            width = (int) (displayMetrics.widthPixels * 0.66F);
            if (isFoldableScreen) {
                width = (int) (displayMetrics.widthPixels * 0.6F);
            }
        }
        return new WindowConfig(width, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.TOP, isFoldableScreen);
    }

    private static WindowConfig createPictureLayout(boolean isVertical, boolean isFoldableScreen,
                                         DisplayMetrics displayMetrics) {
        int width;
        float scale;
        // The height adds 40dp to the unrounded width product, so it can exceed width+40dp by one
        // pixel. Example: with width 1080, density 3, vertical and not foldable, the width is
        // (int)712.8=712 and the height is (int)(712.8+120)=832.
        float screenWidth = displayMetrics.widthPixels;
        if (!isVertical) {
            scale = 0.91F;
            if (isFoldableScreen) {
                scale = 0.27F;
            }
        } else {
            scale = 0.66F;
            if (isFoldableScreen) {
                scale = 0.42F;
            }
        }
        width = (int) (displayMetrics.widthPixels * scale);
        int height = (int) (screenWidth * scale + 40 * displayMetrics.density);
        int gravity = Gravity.BOTTOM;
        // Picture and card windows share this rule: bottom by default, centered when the location
        // is CENTER.
        if (AgpsManager.getInstance().getLocation() == Location.CENTER) {
            gravity = Gravity.CENTER;
        }
        return new WindowConfig(width, height, gravity, isFoldableScreen);
    }

    private static WindowConfig createCardLayout(boolean isVertical, boolean isFoldableScreen,
                                      DisplayMetrics displayMetrics) {
        int width;
        int height;
        float scaleH = 0.0F;
        float scaleW = 0.0F;
        // When not vertical, the 0.33 height ratio is used only on foldables; other screens
        // overwrite the height with WRAP_CONTENT.
        if (!isVertical) {
            scaleW = 0.91F;
            scaleH = 0.33F;
            if (isFoldableScreen) {
                scaleW = 0.68F;
                scaleH = 0.33F;
            }
            width = (int) (displayMetrics.widthPixels * scaleW);
            height = (int) (width * scaleH);
            if (!isFoldableScreen) {
                height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        } else {
            scaleW = 0.66F;
            width = (int) (displayMetrics.widthPixels * scaleW);
            height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (isFoldableScreen) {
                scaleW = 0.6F;
                scaleH = 0.28F;
                width = (int) (displayMetrics.widthPixels * scaleW);
                height = (int) (width * scaleH);
            }
        }
        int gravity = Gravity.BOTTOM;
        if (AgpsManager.getInstance().getLocation() == Location.CENTER) {
            gravity = Gravity.CENTER;
        }
        return new WindowConfig(width, height, gravity, isFoldableScreen);
    }
}
