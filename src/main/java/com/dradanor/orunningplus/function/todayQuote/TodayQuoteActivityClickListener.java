/*
 * Dispatches clicks on the quote screen by the action code given to the constructor. 0 dismisses
 * the popup, 1 saves the quote card as a JPEG and shows a toast, 2 opens the background screen, 3
 * shows the popup next to the add icon, and any other value opens the settings screen. All actions
 * work on the TodayQuoteActivity passed in.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.resources.StringResources;

public final class TodayQuoteActivityClickListener implements View.OnClickListener {
    public final int action;

    public final TodayQuoteActivity activity;

    public TodayQuoteActivityClickListener(TodayQuoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TodayQuoteActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.popupWindow.dismiss();
                return;

            case 1: {
                // Render the quote card into a bitmap and save it as a JPEG
                Bitmap bitmap = Bitmap.createBitmap(activity.getMBind().llTodayQuote.getMeasuredWidth(),
                        activity.getMBind().llTodayQuote.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap takes the card's measured size, so the card must already be laid out.
                // A zero width or height makes createBitmap throw.
                Canvas canvas = new Canvas(bitmap);
                activity.getMBind().llTodayQuote.draw(canvas);
                // The file name is the current time in milliseconds, so two saves in the same
                // millisecond share a name. The success toast below is shown without checking any
                // result from saveBitmap.
                MainEventHandler.saveBitmap(activity, bitmap, System.currentTimeMillis() + ".jpg");
                String message = AppContextHolder.getContext().getResources().getString(StringResources.save_success);
                activity.showToast(message);
                return;
            }

            case 2:
                activity.startTo(TodayQuoteBackgroundActivity.class);
                return;

            case 3: {
                ImageView changeBackgroundView = activity.getMBind().ivQuoteAdd; // iv_today_quote_change_bg2
                // The popup is anchored to the add icon, so it appears beside that icon.
                activity.showPopupWindow(changeBackgroundView);
                return;
            }

            default:
                activity.startTo(TodayQuoteSettingActivity.class);
                return;
        }
    }
}
