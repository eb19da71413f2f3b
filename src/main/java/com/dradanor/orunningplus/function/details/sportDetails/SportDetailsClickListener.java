/*
 * Dispatches clicks on the sport details screen using the fixed index given at construction.
 * Indices 0 and 1 close the activity, 2 opens automatic data sharing for a result, and 3 builds
 * and shows a bottom-sheet share dialog tinted with the activity's theme colors. Any other index
 * passes the sport record to SportPlayBackActivity through a sticky EventBus event, plus text
 * extras. The activity's isShareDialogShown flag is the state shared with the rest of the
 * activity: it is set here before the dialog is built, so repeated taps do nothing until something
 * else clears it.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.ClickDispatcher;

import org.greenrobot.eventbus.EventBus;
import style.StyleIds;

public final class SportDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0 to 3 goes to the playback branch.
     */
    public final int index;
    public final SportDetailsActivity activity;

    public SportDetailsClickListener(SportDetailsActivity sportDetailsActivity, int i) {
        this.index = i;
        this.activity = sportDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SportDetailsActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    // Indices 0 and 1 both just close the screen.
                    activity.finish();
                    return;
                }
            case 1:
                {
                    activity.finish();
                    return;
                }
            case 2:
                {
                    Intent intent = new Intent(activity, AutomaticDataSharingActivity.class);
                    // The launch carries flag 0 and request code 10; the result comes back to the
                    // activity's onActivityResult with request code 10.
                    intent.putExtra("flag", 0);
                    activity.startActivityForResult(intent, 10);
                    return;
                }
            case 3:
                {
                    // Opens the share dialog unless it is already open
                    if (!activity.isShareDialogShown) {
                        // Set before any dialog work, so a second tap during setup or while the
                        // dialog is showing is ignored; nothing in this listener resets it.
                        activity.isShareDialogShown = true;
                        int themeResId = StyleIds.BottomDialog;
                        BottomSheetDialog dialog = new BottomSheetDialog(activity, themeResId);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        int dialog_bottom_sport_share_type = LayoutIds.dialog_bottom_sport_share_type;
                        // Stays null unless the theme supplies a background color; it is used only
                        // for the share panel's tint further down.
                        String shareColor = null;
                        View dialogView = inflater.inflate(dialog_bottom_sport_share_type, null);
                        dialog.setContentView(dialogView);
                        CardView btnCancel = (CardView) dialogView.findViewById(ViewIds.btn_cancel);
                        View llShareLongImage = (LinearLayout) dialogView.findViewById(ViewIds.ll_share_long_image);
                        View llSharePoster = (LinearLayout) dialogView.findViewById(ViewIds.ll_share_poster);
                        TextView tvShareTitle = (ThemeTextView) dialogView.findViewById(ViewIds.tv_share_title);
                        TextView tvShareLongImage = (ThemeTextView) dialogView.findViewById(ViewIds.tv_share_long_image);
                        TextView tvSharePoster = (ThemeTextView) dialogView.findViewById(ViewIds.tv_share_poster);
                        TextView tvCancel = (ThemeTextView) dialogView.findViewById(ViewIds.tv_cancel);
                        View llShare = (LinearLayout) dialogView.findViewById(ViewIds.ll_share);
                        // All the tinting below is skipped when there is no theme or its text
                        // color is null, leaving the layout's own colors.
                        DataColorModel themeColor = activity.getThemeColor();
                        if ((themeColor != null ? themeColor.getTextColor() : null) != null) {
                            if (tvShareTitle != null) {
                                DataColorModel currentTheme = activity.getThemeColor();
                                String textColor;
                                if (currentTheme != null) {
                                    textColor = currentTheme.getTextColor();
                                } else {
                                    textColor = null;
                                }
                                // An empty text color falls back to white; any other string goes
                                // to Color.parseColor, which throws IllegalArgumentException for
                                // text it cannot read, so "#96a2b0" parses but a word like
                                // "blue-ish" does not.
                                tvShareTitle.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor)
                                        ? Color.parseColor(textColor) : Color.WHITE);
                            }
                            if (tvShareLongImage != null) {
                                DataColorModel currentTheme = activity.getThemeColor();
                                String textColor;
                                if (currentTheme != null) {
                                    textColor = currentTheme.getTextColor();
                                } else {
                                    textColor = null;
                                }
                                tvShareLongImage.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor)
                                        ? Color.parseColor(textColor) : Color.WHITE);
                            }
                            if (tvSharePoster != null) {
                                DataColorModel currentTheme = activity.getThemeColor();
                                String textColor;
                                if (currentTheme != null) {
                                    textColor = currentTheme.getTextColor();
                                } else {
                                    textColor = null;
                                }
                                tvSharePoster.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor)
                                        ? Color.parseColor(textColor) : Color.WHITE);
                            }
                            if (tvCancel != null) {
                                DataColorModel currentTheme = activity.getThemeColor();
                                String textColor;
                                if (currentTheme != null) {
                                    textColor = currentTheme.getTextColor();
                                } else {
                                    textColor = null;
                                }
                                tvCancel.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor)
                                        ? Color.parseColor(textColor) : Color.WHITE);
                            }
                            if (btnCancel != null) {
                                DataColorModel currentTheme = activity.getThemeColor();
                                String backgroundColor;
                                // Unlike the text colors, a missing theme or a null background
                                // first falls back to "#96a2b0"; only an empty string from the
                                // theme ends up as white.
                                if (currentTheme == null || (backgroundColor = currentTheme.getBackgroundColor()) == null) {
                                    backgroundColor = "#96a2b0";
                                }
                                btnCancel.setCardBackgroundColor(!Intrinsics.areEqual(backgroundColor, "") && !TextUtils.isEmpty(backgroundColor)
                                        ? Color.parseColor(backgroundColor) : Color.WHITE);
                            }
                            // The panel's tint changes only when its background is a
                            // GradientDrawable, so a plain color or image background is left
                            // alone.
                            if (llShare != null) {
                                Drawable background = llShare.getBackground();
                                if (background instanceof GradientDrawable) {
                                    GradientDrawable drawable = (GradientDrawable) background;
                                    DataColorModel currentTheme = activity.getThemeColor();
                                    if (currentTheme != null) {
                                        // shareColor stays null when the theme is gone, and the
                                        // check below turns that into white.
                                        shareColor = currentTheme.getBackgroundColor();
                                    }
                                    drawable.setColor(!Intrinsics.areEqual(shareColor, "") && !TextUtils.isEmpty(shareColor)
                                            ? Color.parseColor(shareColor) : Color.WHITE);
                                }
                            }
                        }
                        // These listeners are attached whether or not the theming ran; the cancel
                        // button gets a ClickDispatcher over the dialog with code 17.
                        btnCancel.setOnClickListener(new ClickDispatcher(dialog, 17));
                        // Long-image sharing and poster sharing use the same listener class with
                        // indices 0 and 1, and each gets both the dialog and the activity.
                        llShareLongImage.setOnClickListener(new SportDetailsActionClickListener(dialog, activity, 0));
                        llSharePoster.setOnClickListener(new SportDetailsActionClickListener(dialog, activity, 1));
                        Looper mainLooper = Looper.getMainLooper();
                        // An instance of c, built from the activity and 16, is queued on the main
                        // looper with a 1000 ms delay; the dialog is shown right after it is
                        // queued, so it runs about a second after the dialog appears.
                        new Handler(mainLooper).postDelayed(new com.jieli.jl_rcsp.task.c(activity, 16), 1000L);
                        dialog.show();
                    }
                    return;
                }
            default:
                {
                    EventBus bus = EventBus.getDefault();
                    SportModel sportModel = activity.getSportModel();
                    // Throws NullPointerException when the activity has no sport model, before any
                    // event is posted or any screen is opened.
                    Intrinsics.checkNotNull(sportModel);
                    // Posting it as sticky makes EventBus keep the event and deliver it to
                    // subscribers that register later, such as a screen started after this post.
                    bus.postSticky(new MessageEvent("SPORT_DATE", sportModel));
                    Intent intent = new Intent(activity, SportPlayBackActivity.class);
                    // Distance, time and pace are passed as the text the activity's views show
                    // right now, not recomputed, so the next screen gets the same formatted
                    // strings.
                    intent.putExtra("distance", activity.getMBind().tvDistance.getText().toString());
                    intent.putExtra("time", activity.getMBind().tvTime.getText().toString());
                    intent.putExtra("pace", activity.getMBind().paceLayout.tvPace.getText().toString());
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}
