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

  /** Same view as ivPatriarchColor01, under the name the click listener reads. */
  public final ImageView ivColor0;

  public final ImageView ivColor0Selected;

  /** Same view as ivPatriarchColor02, under the name the click listener reads. */
  public final ImageView ivColor1;

  public final ImageView ivColor1Selected;

  /** Same view as ivPatriarchColor03, under the name the click listener reads. */
  public final ImageView ivColor2;

  public final ImageView ivColor2Selected;

  /** Same view as ivPatriarchColor04, under the name the click listener reads. */
  public final ImageView ivColor3;

  public final ImageView ivColor3Selected;

  /** Same view as ivPatriarchColor05, under the name the click listener reads. */
  public final ImageView ivColor4;

  public final ImageView ivColor4Selected;

  /** Same view as ivPatriarchColor06, under the name the click listener reads. */
  public final ImageView ivColor5;

  public final ImageView ivColor5Selected;

  /** Same view as ivPatriarchColor07, under the name the click listener reads. */
  public final ImageView ivColor6;

  public final ImageView ivColor6Selected;

  /** Same view as ivPatriarchColor08, under the name the click listener reads. */
  public final ImageView ivColor7;

  public final ImageView ivColor7Selected;

  /** Same view as ivPatriarchColor09, under the name the click listener reads. */
  public final ImageView ivColor8;

  public final ImageView ivColor8Selected;

  /** Same view as ivPatriarchColor10, under the name the click listener reads. */
  public final ImageView ivColor9;

  public final ImageView ivColor9Selected;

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
    this.ivColor0 = ivPatriarchColor01;
    this.ivColor0Selected = ivPatriarchColor01Selected;
    this.ivColor1 = ivPatriarchColor02;
    this.ivColor1Selected = ivPatriarchColor02Selected;
    this.ivColor2 = ivPatriarchColor03;
    this.ivColor2Selected = ivPatriarchColor03Selected;
    this.ivColor3 = ivPatriarchColor04;
    this.ivColor3Selected = ivPatriarchColor04Selected;
    this.ivColor4 = ivPatriarchColor05;
    this.ivColor4Selected = ivPatriarchColor05Selected;
    this.ivColor5 = ivPatriarchColor06;
    this.ivColor5Selected = ivPatriarchColor06Selected;
    this.ivColor6 = ivPatriarchColor07;
    this.ivColor6Selected = ivPatriarchColor07Selected;
    this.ivColor7 = ivPatriarchColor08;
    this.ivColor7Selected = ivPatriarchColor08Selected;
    this.ivColor8 = ivPatriarchColor09;
    this.ivColor8Selected = ivPatriarchColor09Selected;
    this.ivColor9 = ivPatriarchColor10;
    this.ivColor9Selected = ivPatriarchColor10Selected;
  }
}
