package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_background_portrait_patriarch: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityBackgroundPortraitPatriarchBinding extends ViewDataBinding {
  public final ImageView ivPatriarchColor01;

  public final ImageView ivPatriarchColor01Selected;

  public final ImageView ivPatriarchColor02;

  public final ImageView ivPatriarchColor02Selected;

  public final ImageView ivPatriarchColor03;

  public final ImageView ivPatriarchColor03Selected;

  public final ImageView ivPatriarchColor04;

  public final ImageView ivPatriarchColor04Selected;

  public final ImageView ivPatriarchColor05;

  public final ImageView ivPatriarchColor05Selected;

  public final ImageView ivPatriarchColor06;

  public final ImageView ivPatriarchColor06Selected;

  public final ImageView ivPatriarchColor07;

  public final ImageView ivPatriarchColor07Selected;

  public final ImageView ivPatriarchColor08;

  public final ImageView ivPatriarchColor08Selected;

  public final ImageView ivPatriarchColor09;

  public final ImageView ivPatriarchColor09Selected;

  public final ImageView ivPatriarchColor10;

  public final ImageView ivPatriarchColor10Selected;

  public final ImageView ivPatriarchColorAffirm;

  public final ImageView ivPatriarchColorCancel;

  public final RelativeLayout rlBackgroundPortrait;

  public final ThemeTextView tvKidsChooseBackgroundColor;

  public final ThemeTextView tvPortrolt;

  protected ActivityBackgroundPortraitPatriarchBinding(Object _bindingComponent, View _root, ImageView ivPatriarchColor01, ImageView ivPatriarchColor01Selected, ImageView ivPatriarchColor02, ImageView ivPatriarchColor02Selected, ImageView ivPatriarchColor03, ImageView ivPatriarchColor03Selected, ImageView ivPatriarchColor04, ImageView ivPatriarchColor04Selected, ImageView ivPatriarchColor05, ImageView ivPatriarchColor05Selected, ImageView ivPatriarchColor06, ImageView ivPatriarchColor06Selected, ImageView ivPatriarchColor07, ImageView ivPatriarchColor07Selected, ImageView ivPatriarchColor08, ImageView ivPatriarchColor08Selected, ImageView ivPatriarchColor09, ImageView ivPatriarchColor09Selected, ImageView ivPatriarchColor10, ImageView ivPatriarchColor10Selected, ImageView ivPatriarchColorAffirm, ImageView ivPatriarchColorCancel, RelativeLayout rlBackgroundPortrait, ThemeTextView tvKidsChooseBackgroundColor, ThemeTextView tvPortrolt) {
    super(_bindingComponent, _root, 0);
    this.ivPatriarchColor01 = ivPatriarchColor01;
    this.ivPatriarchColor01Selected = ivPatriarchColor01Selected;
    this.ivPatriarchColor02 = ivPatriarchColor02;
    this.ivPatriarchColor02Selected = ivPatriarchColor02Selected;
    this.ivPatriarchColor03 = ivPatriarchColor03;
    this.ivPatriarchColor03Selected = ivPatriarchColor03Selected;
    this.ivPatriarchColor04 = ivPatriarchColor04;
    this.ivPatriarchColor04Selected = ivPatriarchColor04Selected;
    this.ivPatriarchColor05 = ivPatriarchColor05;
    this.ivPatriarchColor05Selected = ivPatriarchColor05Selected;
    this.ivPatriarchColor06 = ivPatriarchColor06;
    this.ivPatriarchColor06Selected = ivPatriarchColor06Selected;
    this.ivPatriarchColor07 = ivPatriarchColor07;
    this.ivPatriarchColor07Selected = ivPatriarchColor07Selected;
    this.ivPatriarchColor08 = ivPatriarchColor08;
    this.ivPatriarchColor08Selected = ivPatriarchColor08Selected;
    this.ivPatriarchColor09 = ivPatriarchColor09;
    this.ivPatriarchColor09Selected = ivPatriarchColor09Selected;
    this.ivPatriarchColor10 = ivPatriarchColor10;
    this.ivPatriarchColor10Selected = ivPatriarchColor10Selected;
    this.ivPatriarchColorAffirm = ivPatriarchColorAffirm;
    this.ivPatriarchColorCancel = ivPatriarchColorCancel;
    this.rlBackgroundPortrait = rlBackgroundPortrait;
    this.tvKidsChooseBackgroundColor = tvKidsChooseBackgroundColor;
    this.tvPortrolt = tvPortrolt;
  }
}
