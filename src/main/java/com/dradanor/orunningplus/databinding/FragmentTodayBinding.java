/*
 * Holds the views of the today screen as public final fields, each set once by the single
 * constructor. A subclass supplies every view as a positional argument, and the constructor stores
 * it in a descriptive field and again in a single-letter field, so both names refer to the same
 * object. The class declares no layout variables and passes zero observable fields to
 * ViewDataBinding, so nothing here changes after construction. FragmentTodayBindingImpl is the
 * shown subclass; it fills the arguments by casting entries of its mapBindings array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.TwoCircleScaleView;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTodayBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor. In FragmentTodayBindingImpl this view comes from
     * bindings[57], the slot that ViewIds.crv_main maps to.
     */
    public final RecyclerView mainRecyclerView;
    public final CardView bannerCard;
    public final CardView pointerCard;
    /**
     * Typed as ToolbarTextView rather than ThemeTextView. In FragmentTodayBindingImpl it is cast
     * from bindings[28], the slot mapped from ViewIds.day.
     */
    public final ToolbarTextView dayText;
    /**
     * daySelector and dayChildSelector share one type, so only argument order tells them apart;
     * the subclass passes slots 7 and 26.
     */
    public final DateSelectTodayView daySelector;
    public final DateSelectTodayView dayChildSelector;
    public final ImageView permissionChildImage;
    public final LinearLayout indicatorLayout;
    public final ImageView sortBackImage;
    public final ImageView batteryImage;
    public final ImageView batteryRlImage;
    public final ImageView connImage;
    public final ImageView connSecondImage;
    public final ImageView connChildImage;
    public final ImageView connRlImage;
    public final ImageView profileColorImage;
    public final ImageView shareImage;
    public final ImageView shareChildImage;
    /**
     * A CircleImageView from the hdodenhof library rather than a plain ImageView, so the layout
     * view at slot 18 must be that class.
     */
    public final CircleImageView userPhotoImage;
    public final LinearLayout stepsLayout;
    public final RelativeLayout quoteCardLayout;
    /**
     * A NestedScrollView from androidx.core, cast from slot 44 (ViewIds.nsv_main) in the subclass.
     */
    public final NestedScrollView mainScrollView;
    public final RelativeLayout pointerLayout;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout childToolbarLayout;
    public final RelativeLayout toolbarRelativeLayout;
    /**
     * bannerView, headerView and refreshLayout come from slots 35, 43 and 42. refreshLayout is a
     * SmartRefreshLayout, and headerView is a ClassicsHeader from the same library.
     */
    public final SuperBanner bannerView;
    public final ClassicsHeader headerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * A TwoCircleScaleView taken from slot 56 (ViewIds.tcsv_step).
     */
    public final TwoCircleScaleView stepCircleView;
    /**
     * The battery and connection texts mix two widget types. batteryText and connChildText are
     * ThemeTextView, while childBatteryText, batteryRlText, connText and connRlText are
     * ToolbarTextView, and each cast in the subclass must match.
     */
    public final ThemeTextView batteryText;
    public final ToolbarTextView childBatteryText;
    public final ToolbarTextView batteryRlText;
    public final ToolbarTextView connText;
    public final ThemeTextView connChildText;
    public final ToolbarTextView connRlText;
    public final ThemeTextView distanceText;
    public final ThemeTextView distanceCardText;
    public final ThemeTextView kcalText;
    public final ThemeTextView kcalCardText;
    public final ThemeTextView childNameText;
    public final ThemeTextView stepLineText;
    public final ThemeTextView stepsText;
    public final ThemeTextView titleActivityText;
    public final ThemeTextView quoteAuthorText;
    /**
     * This is the last constructor parameter. quoteAuthorText and quoteValueText come from slots
     * 47 and 46, so the subclass passes 47 before 46.
     */
    public final ThemeTextView quoteValueText;

  /**
   * Each single-letter field holds the same object as one named field, set in the second block of
   * the constructor. b receives mainRecyclerView, so a change made through b, such as a new
   * adapter, is seen through mainRecyclerView too.
   */
  public final RecyclerView b;

  public final CardView d;

  public final ToolbarTextView e;

  public final DateSelectTodayView f;

  public final DateSelectTodayView g;

  public final ImageView h;

  public final ImageView j;

  public final ImageView k;

  public final ImageView l;

  public final ImageView m;

  public final ImageView n;

  public final ImageView o;

  public final ImageView p;

  public final ImageView q;

  public final ImageView r;

  public final ImageView s;

  public final CircleImageView t;

  public final LinearLayout u;

  public final RelativeLayout v;

  public final NestedScrollView w;

  public final RelativeLayout x;

  public final RelativeLayout y;

  public final RelativeLayout z;

  /**
   * Assigned bannerCard, and i below is assigned indicatorLayout. Apart from these two, letters b
   * to z and then A to U follow the named fields in declaration order; for example, d is
   * pointerCard and U is quoteValueText.
   */
  public final CardView c;

  public final LinearLayout i;

  /**
   * Uppercase letters continue the alias run: A receives toolbarRelativeLayout, E receives
   * stepCircleView and L receives distanceText.
   */
  public final RelativeLayout A;

  public final SuperBanner B;

  public final ClassicsHeader C;

  public final SmartRefreshLayout D;

  public final TwoCircleScaleView E;

  public final ThemeTextView F;

  public final ToolbarTextView G;

  public final ToolbarTextView H;

  public final ToolbarTextView I;

  public final ThemeTextView J;

  public final ToolbarTextView K;

  public final ThemeTextView L;

  public final ThemeTextView M;

  public final ThemeTextView N;

  public final ThemeTextView O;

  public final ThemeTextView P;

  public final ThemeTextView Q;

  public final ThemeTextView R;

  public final ThemeTextView S;

  public final ThemeTextView T;

  public final ThemeTextView U;

    /**
     * Parameters are positional, and long runs share a type (ImageView, ThemeTextView,
     * RelativeLayout). Swapping two of them still compiles but binds the wrong widget to a field,
     * and FragmentTodayBindingImpl passes its casts in exactly this order. The named fields are
     * set first and the single-letter aliases second; both blocks copy the same parameters.
     */
    public FragmentTodayBinding(Object _bindingComponent, View _root,
                                RecyclerView mainRecyclerView,
                                CardView bannerCard,
                                CardView pointerCard,
                                ToolbarTextView dayText,
                                DateSelectTodayView daySelector,
                                DateSelectTodayView dayChildSelector,
                                ImageView permissionChildImage,
                                LinearLayout indicatorLayout,
                                ImageView sortBackImage,
                                ImageView batteryImage,
                                ImageView batteryRlImage,
                                ImageView connImage,
                                ImageView connSecondImage,
                                ImageView connChildImage,
                                ImageView connRlImage,
                                ImageView profileColorImage,
                                ImageView shareImage,
                                ImageView shareChildImage,
                                CircleImageView userPhotoImage,
                                LinearLayout stepsLayout,
                                RelativeLayout quoteCardLayout,
                                NestedScrollView mainScrollView,
                                RelativeLayout pointerLayout,
                                RelativeLayout toolbarLayout,
                                RelativeLayout childToolbarLayout,
                                RelativeLayout toolbarRelativeLayout,
                                SuperBanner bannerView,
                                ClassicsHeader headerView,
                                SmartRefreshLayout refreshLayout,
                                TwoCircleScaleView stepCircleView,
                                ThemeTextView batteryText,
                                ToolbarTextView childBatteryText,
                                ToolbarTextView batteryRlText,
                                ToolbarTextView connText,
                                ThemeTextView connChildText,
                                ToolbarTextView connRlText,
                                ThemeTextView distanceText,
                                ThemeTextView distanceCardText,
                                ThemeTextView kcalText,
                                ThemeTextView kcalCardText,
                                ThemeTextView childNameText,
                                ThemeTextView stepLineText,
                                ThemeTextView stepsText,
                                ThemeTextView titleActivityText,
                                ThemeTextView quoteAuthorText,
                                ThemeTextView quoteValueText) {
        // Passes 0 as ViewDataBinding's local field count, so no observable fields are registered;
        // this matches the subclass's onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.mainRecyclerView = mainRecyclerView;
        this.bannerCard = bannerCard;
        this.pointerCard = pointerCard;
        this.dayText = dayText;
        this.daySelector = daySelector;
        this.dayChildSelector = dayChildSelector;
        this.permissionChildImage = permissionChildImage;
        this.indicatorLayout = indicatorLayout;
        this.sortBackImage = sortBackImage;
        this.batteryImage = batteryImage;
        this.batteryRlImage = batteryRlImage;
        this.connImage = connImage;
        this.connSecondImage = connSecondImage;
        this.connChildImage = connChildImage;
        this.connRlImage = connRlImage;
        this.profileColorImage = profileColorImage;
        this.shareImage = shareImage;
        this.shareChildImage = shareChildImage;
        this.userPhotoImage = userPhotoImage;
        this.stepsLayout = stepsLayout;
        this.quoteCardLayout = quoteCardLayout;
        this.mainScrollView = mainScrollView;
        this.pointerLayout = pointerLayout;
        this.toolbarLayout = toolbarLayout;
        this.childToolbarLayout = childToolbarLayout;
        this.toolbarRelativeLayout = toolbarRelativeLayout;
        this.bannerView = bannerView;
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.stepCircleView = stepCircleView;
        this.batteryText = batteryText;
        this.childBatteryText = childBatteryText;
        this.batteryRlText = batteryRlText;
        this.connText = connText;
        this.connChildText = connChildText;
        this.connRlText = connRlText;
        this.distanceText = distanceText;
        this.distanceCardText = distanceCardText;
        this.kcalText = kcalText;
        this.kcalCardText = kcalCardText;
        this.childNameText = childNameText;
        this.stepLineText = stepLineText;
        this.stepsText = stepsText;
        this.titleActivityText = titleActivityText;
        this.quoteAuthorText = quoteAuthorText;
        this.quoteValueText = quoteValueText;
    // Both fields are final and get the same reference, so neither can later be repointed and each
    // pair cannot drift apart.
    this.b = mainRecyclerView;
    this.d = pointerCard;
    this.e = dayText;
    this.f = daySelector;
    this.g = dayChildSelector;
    this.h = permissionChildImage;
    this.j = sortBackImage;
    this.k = batteryImage;
    this.l = batteryRlImage;
    this.m = connImage;
    this.n = connSecondImage;
    this.o = connChildImage;
    this.p = connRlImage;
    this.q = profileColorImage;
    this.r = shareImage;
    this.s = shareChildImage;
    this.t = userPhotoImage;
    this.u = stepsLayout;
    this.v = quoteCardLayout;
    this.w = mainScrollView;
    this.x = pointerLayout;
    this.y = toolbarLayout;
    this.z = childToolbarLayout;
    this.c = bannerCard;
    this.i = indicatorLayout;
    this.A = toolbarRelativeLayout;
    this.B = bannerView;
    this.C = headerView;
    this.D = refreshLayout;
    this.E = stepCircleView;
    this.F = batteryText;
    this.G = childBatteryText;
    this.H = batteryRlText;
    this.I = connText;
    this.J = connChildText;
    this.K = connRlText;
    this.L = distanceText;
    this.M = distanceCardText;
    this.N = kcalText;
    this.O = kcalCardText;
    this.P = childNameText;
    this.Q = stepLineText;
    this.R = stepsText;
    this.S = titleActivityText;
    this.T = quoteAuthorText;
    this.U = quoteValueText;
    }

}
