package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.RoundImageView;

/**
 * Base binding for layout item_scroll_picker_round_dial_design: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ItemScrollPickerRoundDialDesignBinding extends ViewDataBinding {
  public final RelativeLayout dialDesignRoundDialElement1;

  public final RelativeLayout dialDesignRoundDialElement2;

  public final RelativeLayout dialDesignRoundDialElement3;

  public final RelativeLayout dialDesignRoundDialElement4;

  public final TextView roundDialColonTv;

  public final RoundImageView roundDialDesignItmeBg;

  public final ImageView roundDialElementBg2;

  public final ImageView roundDialHourImg;

  public final ImageView roundDialMinuteImg;

  public final ImageView roundDialPointerHourImg;

  public final ImageView roundDialPointerSecondImg;

  public final ImageView roundDialScaleImg;

  public final LinearLayout rootLayout;

  public final LinearLayout itemLayout1;

  public final LinearLayout itemLayout2;

  public final LinearLayout itemLayout3;

  public final LinearLayout itemLayout4;

  protected ItemScrollPickerRoundDialDesignBinding(Object _bindingComponent, View _root, RelativeLayout dialDesignRoundDialElement1, RelativeLayout dialDesignRoundDialElement2, RelativeLayout dialDesignRoundDialElement3, RelativeLayout dialDesignRoundDialElement4, TextView roundDialColonTv, RoundImageView roundDialDesignItmeBg, ImageView roundDialElementBg2, ImageView roundDialHourImg, ImageView roundDialMinuteImg, ImageView roundDialPointerHourImg, ImageView roundDialPointerSecondImg, ImageView roundDialScaleImg, LinearLayout rootLayout, LinearLayout itemLayout1, LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4) {
    super(_bindingComponent, _root, 0);
    this.dialDesignRoundDialElement1 = dialDesignRoundDialElement1;
    this.dialDesignRoundDialElement2 = dialDesignRoundDialElement2;
    this.dialDesignRoundDialElement3 = dialDesignRoundDialElement3;
    this.dialDesignRoundDialElement4 = dialDesignRoundDialElement4;
    this.roundDialColonTv = roundDialColonTv;
    this.roundDialDesignItmeBg = roundDialDesignItmeBg;
    this.roundDialElementBg2 = roundDialElementBg2;
    this.roundDialHourImg = roundDialHourImg;
    this.roundDialMinuteImg = roundDialMinuteImg;
    this.roundDialPointerHourImg = roundDialPointerHourImg;
    this.roundDialPointerSecondImg = roundDialPointerSecondImg;
    this.roundDialScaleImg = roundDialScaleImg;
    this.rootLayout = rootLayout;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
  }
}
