/*
 * Handles taps on the color swatches of a child dial designer: each listener is built for one
 * fixed color index, and a click applies that color and updates the swatch checkmarks. Indexes 0
 * to 9 tint the activity's textView and record the choice in selectedBackgroundIndex. Higher
 * indexes tint timeView, record selectedTextIndex and also save a number from 0 to 9 under the
 * SET_DIA_CHILD_COLOR preference key. The listener writes straight into public fields of
 * CustomChildDialActivity, so the activity holds the selection state, and every branch leaves
 * exactly one of the ten checkmark views visible.
 */
package com.dradanor.orunningplus.function.diaChildDesign;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.device.Helpers;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The color a click applies is fixed at construction by colorIndex and never changes, so repeated
 * clicks on the same swatch have the same effect each time.
 */
public final class CustomChildDialClickListener implements View.OnClickListener {

    /**
     * Ten checkmark views, one per color; onClick treats them like a radio group, making one
     * VISIBLE and setting the other nine to GONE so they take no layout space.
     */
    public final View noneCheckmark;
    public final View redCheckmark;
    public final View navyBlueCheckmark;
    public final View greenCheckmark;
    public final View yellowCheckmark;
    public final View magentaCheckmark;
    public final View cyanCheckmark;
    public final View homePageCircleCheckmark;
    public final View textEditCheckmark;
    public final View blackCheckmark;
    /**
     * Activity whose public fields textView, timeView, selectedBackgroundIndex and
     * selectedTextIndex are read and written directly on each click.
     */
    public final CustomChildDialActivity activity;
    /**
     * Picks the switch branch: 0 to 9 target the background, 10 to 18 the text, and any other
     * value, such as 19, 25 or a negative number, falls to the default branch, which selects cyan
     * for the text.
     */
    public final int colorIndex;

    /**
     * The parameter order differs from the field order: textEdit and homePageCircle follow
     * magenta, cyan comes last among the views, and colorIndex is the final argument. All ten
     * checkmarks are plain View parameters, so swapping two still compiles but makes the wrong
     * checkmark appear when a color is picked.
     */
    public CustomChildDialClickListener(
            CustomChildDialActivity activity,
            View noneCheckmark,
            View blackCheckmark,
            View redCheckmark,
            View navyBlueCheckmark,
            View greenCheckmark,
            View yellowCheckmark,
            View magentaCheckmark,
            View textEditCheckmark,
            View homePageCircleCheckmark,
            View cyanCheckmark,
            int colorIndex)
    {
        this.colorIndex = colorIndex;
        this.activity=activity;
        this.noneCheckmark=noneCheckmark;
        this.blackCheckmark = blackCheckmark;
        this.redCheckmark = redCheckmark;
        this.navyBlueCheckmark = navyBlueCheckmark;
        this.greenCheckmark = greenCheckmark;
        this.yellowCheckmark = yellowCheckmark;
        this.magentaCheckmark = magentaCheckmark;
        this.textEditCheckmark = textEditCheckmark;
        this.homePageCircleCheckmark = homePageCircleCheckmark;
        this.cyanCheckmark = cyanCheckmark;
    }


    /**
     * The clicked view v is ignored; the result depends only on colorIndex and the stored views.
     * Each branch tints the preview view if it exists, stores a theme color on the activity,
     * optionally saves a preference, then resets all ten checkmarks.
     */
    @Override
    public void onClick(View v) {
        // Index k and index k + 10 use the same color resource for different targets; for example,
        // 2 gives a red background and 12 gives red text. The two halves must keep that offset of
        // ten to stay paired.
        switch (colorIndex) {
            // Background None. Only this branch and case 10 check activity explicitly, so a null
            // activity fails here with a message naming this$0; the other branches would instead
            // fail on their first field access.
            case 0:
                //None
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // When textView is null the tint is skipped, but selectedBackgroundIndex and the
                // checkmarks are still set, so the recorded choice can differ from what is
                // painted.
                if (activity.textView != null) {
                    // ContextCompat.getColor resolves the resource to a packed ARGB int using the
                    // application context rather than the activity.
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_no));

                }
                // The stored value comes from a separate Helpers.getThemeColor call on the same
                // resource, not from the tint just computed; background branches write no
                // preference, unlike cases 10 and up.
                activity.selectedBackgroundIndex = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_no);
                // Each branch writes all ten checkmarks, so the outcome doesn't depend on which
                // one was visible before the click.
                noneCheckmark.setVisibility(View.VISIBLE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;

            // Background black: the same steps as case 0 with dial_design_black and blackCheckmark
            // shown, but without the explicit activity check.
            case 1:
                //black

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_black));
                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_black);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.VISIBLE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background red: both the tint and the stored value come from dial_design_red, and
            // only redCheckmark is left VISIBLE.
            case 2:

                //red

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_red));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_red);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.VISIBLE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background navy blue through dial_design_navyblue; navyBlueCheckmark is the one
            // shown.
            case 3:

                //navy blue

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_navyblue));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_navyblue);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.VISIBLE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background green; the resource is named dial_design_gree, and case 14 uses the same
            // resource for the text.
            case 4:

                //green
                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_gree));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_gree);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.VISIBLE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background yellow through dial_design_yellow, with yellowCheckmark shown.
            case 5:

                //yellow

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_yellow));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_yellow);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.VISIBLE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background magenta through dial_design_magenta, with magentaCheckmark shown.
            case 6:

                //magenta

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_magenta));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_magenta);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.VISIBLE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background uses ColorRes.textDialEdit, the same resource case 17 applies to the
            // text, and shows textEditCheckmark.
            case 7:

                //texteditcolor

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.textDialEdit));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.textDialEdit);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.VISIBLE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background uses ColorRes.home_page_circle and shows homePageCircleCheckmark; case 18
            // is its text counterpart.
            case 8:

                //homepage

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.home_page_circle));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.home_page_circle);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.VISIBLE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Background cyan, the last background index; the next value, 10, switches the target
            // from textView to timeView.
            case 9:

                //cyan

                if (activity.textView != null) {
                    activity.textView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_cyan));


                }
                activity.selectedBackgroundIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_cyan);


                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.VISIBLE);
                break;


            // Text None. From here on, branches tint timeView, set selectedTextIndex and save
            // colorIndex minus 10 under SET_DIA_CHILD_COLOR, so 10 saves 0. Like case 0, this
            // branch checks activity explicitly first.
            case 10:
                //None
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null timeView skips only the tint; selectedTextIndex, the saved preference and
                // the checkmarks still change.
                if (activity.timeView != null) {
                    activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_no));

                }
                activity.selectedTextIndex = Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_no);
                // The value saved is the color's position among the background cases, not a
                // resolved color int: 0 none, 1 black, 2 red, 3 navy blue, 4 green, 5 yellow, 6
                // magenta, 7 text edit, 8 home page, 9 cyan.
                PreferenceUtils2.putValue(0, "SET_DIA_CHILD_COLOR");
                // Text choices reuse the same ten checkmark fields as background choices, so the
                // group shows whichever half was clicked last.
                noneCheckmark.setVisibility(View.VISIBLE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;

            // Text black: tints with dial_design_black and saves 11 minus 10, which is 1.
            case 11:
                //black

                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_black));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_black);
                PreferenceUtils2.putValue(1, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.VISIBLE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text red: dial_design_red, saving 12 minus 10, which is 2.
            case 12:
                //red
                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_red));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_red);
                PreferenceUtils2.putValue(2, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.VISIBLE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;

            // Text navy blue: dial_design_navyblue, saving 13 minus 10, which is 3.
            case 13:
                //navy blue
                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_navyblue));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_navyblue);
                PreferenceUtils2.putValue(3, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.VISIBLE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text green: dial_design_gree, the same resource as case 4, saving 4.
            case 14:
                //green
                if (activity.timeView != null) {
                    activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_gree));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_gree);
                PreferenceUtils2.putValue(4, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.VISIBLE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text yellow: dial_design_yellow, saving 15 minus 10, which is 5.
            case 15:
                //yellow

                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_yellow));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_yellow);
                PreferenceUtils2.putValue(5, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.VISIBLE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text magenta: dial_design_magenta, saving 16 minus 10, which is 6.
            case 16:
                //magenta

                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_magenta));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_magenta);
                PreferenceUtils2.putValue(6, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.VISIBLE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text colored with ColorRes.textDialEdit, paired with case 7, saving 7.
            case 17:
                //texteditcolor

                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.textDialEdit));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.textDialEdit);
                PreferenceUtils2.putValue(7, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.VISIBLE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Text colored with ColorRes.home_page_circle, paired with case 8, saving 8.
            case 18:
                //homepage

                if (activity.timeView != null) {
                    activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.home_page_circle));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.home_page_circle);
                PreferenceUtils2.putValue(8, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.VISIBLE);
                cyanCheckmark.setVisibility(View.GONE);
                break;
            // Any colorIndex not matched above lands here: 19 in the expected range, but also
            // negatives and values above 19. Each of them applies cyan to the text and saves 9, so
            // an out-of-range index is not rejected.
            default:
                //cyan

                if (activity.timeView != null) {
                   activity.timeView.setTintColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.dial_design_cyan));
                }
                activity.selectedTextIndex=Helpers.getThemeColor(OSportApplication.Companion, ColorRes.dial_design_cyan);
                // Saves 9, matching the position of cyan in case 9, whatever colorIndex reached
                // this branch.
                PreferenceUtils2.putValue(9, "SET_DIA_CHILD_COLOR");

                noneCheckmark.setVisibility(View.GONE);
                blackCheckmark.setVisibility(View.GONE);
                redCheckmark.setVisibility(View.GONE);
                navyBlueCheckmark.setVisibility(View.GONE);
                greenCheckmark.setVisibility(View.GONE);
                yellowCheckmark.setVisibility(View.GONE);
                magentaCheckmark.setVisibility(View.GONE);
                textEditCheckmark.setVisibility(View.GONE);
                homePageCircleCheckmark.setVisibility(View.GONE);
                cyanCheckmark.setVisibility(View.VISIBLE);
                break;
        }
    }
}
