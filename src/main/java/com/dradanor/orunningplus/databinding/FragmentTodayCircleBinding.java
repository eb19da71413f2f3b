/*
 * Holds the views of a circle-style today layout as public final fields, each set once by the
 * constructor from positional arguments. The views include a date selector, a row of images, a
 * banner, a refresh layout with its header, a scroll view, and ProgressCircle rings numbered 1 to
 * 21. rvToolbar is a second name for circleLayoutC, so both fields refer to the same
 * RelativeLayout. No layout variables or observable fields exist, as the zero passed to
 * ViewDataBinding shows.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayCircleBinding extends ViewDataBinding {

    public final CardView circleCard;
    /**
     * A DateSelectView, the same class as the week binding's slot 1 selector, not the
     * DateSelectTodayView used by FragmentTodayBinding.
     */
    public final DateSelectView dateSelector;
    public final ImageView circleFirstImage;
    public final LinearLayout circleLinearLayout;
    public final ImageView circleSecondImage;
    public final ImageView circleThirdImage;
    public final ImageView circleFourthImage;
    /**
     * ringProgress1 to ringProgress21 all share the ProgressCircle type, so only their position in
     * the constructor decides which layout ring each field gets.
     */
    public final ProgressCircle ringProgress1;
    public final ProgressCircle ringProgress2;
    public final ProgressCircle ringProgress3;
    public final ProgressCircle ringProgress4;
    public final ProgressCircle ringProgress5;
    public final ProgressCircle ringProgress6;
    public final ProgressCircle ringProgress7;
    public final ProgressCircle ringProgress8;
    public final ProgressCircle ringProgress9;
    public final ProgressCircle ringProgress10;
    public final ProgressCircle ringProgress11;
    public final ProgressCircle ringProgress12;
    public final ProgressCircle ringProgress13;
    public final ProgressCircle ringProgress14;
    public final ProgressCircle ringProgress15;
    public final ProgressCircle ringProgress16;
    public final ProgressCircle ringProgress17;
    public final ProgressCircle ringProgress18;
    public final ProgressCircle ringProgress19;
    /**
     * Declared between ringProgress19 and ringProgress20, and the constructor takes its parameters
     * in this same order. A caller must therefore pass circleRelativeLayout and circleBadgeImage
     * before the last two rings.
     */
    public final RelativeLayout circleRelativeLayout;
    public final ImageView circleBadgeImage;
    public final ProgressCircle ringProgress20;
    public final ProgressCircle ringProgress21;
    /**
     * circleLayoutA, circleLayoutB and circleLayoutC are adjacent RelativeLayout parameters whose
     * order the compiler cannot check; circleLayoutC is also exposed as rvToolbar.
     */
    public final RelativeLayout circleLayoutA;
    public final RelativeLayout circleLayoutB;
    public final RelativeLayout circleLayoutC;
    public final SuperBanner circleBanner;
    public final ClassicsHeader circleHeader;
    /**
     * Typed with the SmartRefreshLayout library class, alongside the ClassicsHeader above from the
     * same library.
     */
    public final SmartRefreshLayout circleRefreshLayout;
    /**
     * A plain ScrollView here, whereas FragmentTodayBinding uses a NestedScrollView for
     * mainScrollView.
     */
    public final ScrollView circleScrollView;
    /**
     * circleTextA to circleTextC are ToolbarTextView and are the last three constructor
     * parameters.
     */
    public final ToolbarTextView circleTextA;
    public final ToolbarTextView circleTextB;
    public final ToolbarTextView circleTextC;

  /**
   * Assigned the circleLayoutC argument in the constructor rather than a separate view, so it and
   * circleLayoutC are the same object.
   */
  public final RelativeLayout rvToolbar;

    /**
     * Parameters are positional, with runs of one type (ImageView, ProgressCircle, RelativeLayout,
     * ToolbarTextView). A subclass that passes views out of order still compiles but binds the
     * wrong widgets. Each argument is stored in the field of the same name.
     */
    public FragmentTodayCircleBinding(Object _bindingComponent, View _root,
                                      CardView circleCard,
                                      DateSelectView dateSelector,
                                      ImageView circleFirstImage,
                                      LinearLayout circleLinearLayout,
                                      ImageView circleSecondImage,
                                      ImageView circleThirdImage,
                                      ImageView circleFourthImage,
                                      ProgressCircle ringProgress1,
                                      ProgressCircle ringProgress2,
                                      ProgressCircle ringProgress3,
                                      ProgressCircle ringProgress4,
                                      ProgressCircle ringProgress5,
                                      ProgressCircle ringProgress6,
                                      ProgressCircle ringProgress7,
                                      ProgressCircle ringProgress8,
                                      ProgressCircle ringProgress9,
                                      ProgressCircle ringProgress10,
                                      ProgressCircle ringProgress11,
                                      ProgressCircle ringProgress12,
                                      ProgressCircle ringProgress13,
                                      ProgressCircle ringProgress14,
                                      ProgressCircle ringProgress15,
                                      ProgressCircle ringProgress16,
                                      ProgressCircle ringProgress17,
                                      ProgressCircle ringProgress18,
                                      ProgressCircle ringProgress19,
                                      RelativeLayout circleRelativeLayout,
                                      ImageView circleBadgeImage,
                                      ProgressCircle ringProgress20,
                                      ProgressCircle ringProgress21,
                                      RelativeLayout circleLayoutA,
                                      RelativeLayout circleLayoutB,
                                      RelativeLayout circleLayoutC,
                                      SuperBanner circleBanner,
                                      ClassicsHeader circleHeader,
                                      SmartRefreshLayout circleRefreshLayout,
                                      ScrollView circleScrollView,
                                      ToolbarTextView circleTextA,
                                      ToolbarTextView circleTextB,
                                      ToolbarTextView circleTextC) {
        // Passes 0 as the local field count, so no observable fields are tracked for this binding.
        super(_bindingComponent, _root, 0);
        this.circleCard = circleCard;
        this.dateSelector = dateSelector;
        this.circleFirstImage = circleFirstImage;
        this.circleLinearLayout = circleLinearLayout;
        this.circleSecondImage = circleSecondImage;
        this.circleThirdImage = circleThirdImage;
        this.circleFourthImage = circleFourthImage;
        this.ringProgress1 = ringProgress1;
        this.ringProgress2 = ringProgress2;
        this.ringProgress3 = ringProgress3;
        this.ringProgress4 = ringProgress4;
        this.ringProgress5 = ringProgress5;
        this.ringProgress6 = ringProgress6;
        this.ringProgress7 = ringProgress7;
        this.ringProgress8 = ringProgress8;
        this.ringProgress9 = ringProgress9;
        this.ringProgress10 = ringProgress10;
        this.ringProgress11 = ringProgress11;
        this.ringProgress12 = ringProgress12;
        this.ringProgress13 = ringProgress13;
        this.ringProgress14 = ringProgress14;
        this.ringProgress15 = ringProgress15;
        this.ringProgress16 = ringProgress16;
        this.ringProgress17 = ringProgress17;
        this.ringProgress18 = ringProgress18;
        this.ringProgress19 = ringProgress19;
        this.circleRelativeLayout = circleRelativeLayout;
        this.circleBadgeImage = circleBadgeImage;
        this.ringProgress20 = ringProgress20;
        this.ringProgress21 = ringProgress21;
        this.circleLayoutA = circleLayoutA;
        this.circleLayoutB = circleLayoutB;
        this.circleLayoutC = circleLayoutC;
        this.circleBanner = circleBanner;
        this.circleHeader = circleHeader;
        this.circleRefreshLayout = circleRefreshLayout;
        this.circleScrollView = circleScrollView;
        this.circleTextA = circleTextA;
        this.circleTextB = circleTextB;
        this.circleTextC = circleTextC;
    // Runs after circleLayoutC is set and copies the same reference. Both fields are final, so the
    // two names cannot later point at different views.
    this.rvToolbar = circleLayoutC;
    }

}
