package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_battery_optimization: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityBatteryOptimizationBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarBinding;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivHuaweiArrow;

  public final ImageView ivLenovoArrow;

  public final ImageView ivOppoArrow;

  public final ImageView ivOtherArrow;

  public final ImageView ivSamsungArrow;

  public final ImageView ivVivoArrow;

  public final ImageView ivXiaomiArrow;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutRoot;

  public final LinearLayout llHuaweiContent;

  public final LinearLayout llLenovoContent;

  public final LinearLayout llOppoContent;

  public final LinearLayout llOtherContent;

  public final LinearLayout llSamsungContent;

  public final LinearLayout llVivoContent;

  public final LinearLayout llXiaomiContent;

  public final RelativeLayout sectionHeader2;

  public final RelativeLayout sectionHeader6;

  public final RelativeLayout sectionHeader4;

  public final RelativeLayout sectionHeader7;

  public final RelativeLayout sectionHeader1;

  public final RelativeLayout sectionHeader5;

  public final RelativeLayout sectionHeader3;

  public final ThemeTextView tvSectionTip10;

  public final ThemeTextView tvSectionTitle8;

  public final ThemeTextView tvSectionTip2;

  public final ThemeTextView tvSectionTitle2;

  public final ThemeTextView tvSectionTip6;

  public final ThemeTextView tvSectionTitle6;

  public final ThemeTextView tvSectionTip4;

  public final ThemeTextView tvSectionTitle4;

  public final ThemeTextView tvSectionTip7;

  public final ThemeTextView tvSectionTip8;

  public final ThemeTextView tvSectionTip9;

  public final ThemeTextView tvSectionTitle7;

  public final ThemeTextView tvSectionTip1;

  public final ThemeTextView tvSectionTip11;

  public final ThemeTextView tvSectionTitle1;

  public final ThemeTextView tvSectionTip5;

  public final ThemeTextView tvSectionTitle5;

  public final ThemeTextView tvSectionTip3;

  public final ThemeTextView tvSectionTitle3;

  protected ActivityBatteryOptimizationBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarBinding, ImageView ivHuaweiArrow, ImageView ivLenovoArrow, ImageView ivOppoArrow, ImageView ivOtherArrow, ImageView ivSamsungArrow, ImageView ivVivoArrow, ImageView ivXiaomiArrow, LinearLayout rootLayout, LinearLayout llHuaweiContent, LinearLayout llLenovoContent, LinearLayout llOppoContent, LinearLayout llOtherContent, LinearLayout llSamsungContent, LinearLayout llVivoContent, LinearLayout llXiaomiContent, RelativeLayout sectionHeader2, RelativeLayout sectionHeader6, RelativeLayout sectionHeader4, RelativeLayout sectionHeader7, RelativeLayout sectionHeader1, RelativeLayout sectionHeader5, RelativeLayout sectionHeader3, ThemeTextView tvSectionTip10, ThemeTextView tvSectionTitle8, ThemeTextView tvSectionTip2, ThemeTextView tvSectionTitle2, ThemeTextView tvSectionTip6, ThemeTextView tvSectionTitle6, ThemeTextView tvSectionTip4, ThemeTextView tvSectionTitle4, ThemeTextView tvSectionTip7, ThemeTextView tvSectionTip8, ThemeTextView tvSectionTip9, ThemeTextView tvSectionTitle7, ThemeTextView tvSectionTip1, ThemeTextView tvSectionTip11, ThemeTextView tvSectionTitle1, ThemeTextView tvSectionTip5, ThemeTextView tvSectionTitle5, ThemeTextView tvSectionTip3, ThemeTextView tvSectionTitle3) {
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.includeToolbar = toolbarBinding;
    this.ivHuaweiArrow = ivHuaweiArrow;
    this.ivLenovoArrow = ivLenovoArrow;
    this.ivOppoArrow = ivOppoArrow;
    this.ivOtherArrow = ivOtherArrow;
    this.ivSamsungArrow = ivSamsungArrow;
    this.ivVivoArrow = ivVivoArrow;
    this.ivXiaomiArrow = ivXiaomiArrow;
    this.rootLayout = rootLayout;
    this.layoutRoot = rootLayout;
    this.llHuaweiContent = llHuaweiContent;
    this.llLenovoContent = llLenovoContent;
    this.llOppoContent = llOppoContent;
    this.llOtherContent = llOtherContent;
    this.llSamsungContent = llSamsungContent;
    this.llVivoContent = llVivoContent;
    this.llXiaomiContent = llXiaomiContent;
    this.sectionHeader2 = sectionHeader2;
    this.sectionHeader6 = sectionHeader6;
    this.sectionHeader4 = sectionHeader4;
    this.sectionHeader7 = sectionHeader7;
    this.sectionHeader1 = sectionHeader1;
    this.sectionHeader5 = sectionHeader5;
    this.sectionHeader3 = sectionHeader3;
    this.tvSectionTip10 = tvSectionTip10;
    this.tvSectionTitle8 = tvSectionTitle8;
    this.tvSectionTip2 = tvSectionTip2;
    this.tvSectionTitle2 = tvSectionTitle2;
    this.tvSectionTip6 = tvSectionTip6;
    this.tvSectionTitle6 = tvSectionTitle6;
    this.tvSectionTip4 = tvSectionTip4;
    this.tvSectionTitle4 = tvSectionTitle4;
    this.tvSectionTip7 = tvSectionTip7;
    this.tvSectionTip8 = tvSectionTip8;
    this.tvSectionTip9 = tvSectionTip9;
    this.tvSectionTitle7 = tvSectionTitle7;
    this.tvSectionTip1 = tvSectionTip1;
    this.tvSectionTip11 = tvSectionTip11;
    this.tvSectionTitle1 = tvSectionTitle1;
    this.tvSectionTip5 = tvSectionTip5;
    this.tvSectionTitle5 = tvSectionTitle5;
    this.tvSectionTip3 = tvSectionTip3;
    this.tvSectionTitle3 = tvSectionTitle3;
  }
}
