package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_business_card: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarBinding;

  public final RelativeLayout layoutItem4;

  public final RelativeLayout layoutItem8;

  public final RelativeLayout layoutItem9;

  public final RelativeLayout layoutItem10;

  public final RelativeLayout layoutItem3;

  public final RelativeLayout layoutItem6;

  public final RelativeLayout layoutItem2;

  public final RelativeLayout layoutItem7;

  public final RelativeLayout layoutItem5;

  public final RelativeLayout layoutItem1;

  public final ThemeTextView tvNameBusinessCardFacebook;

  public final ThemeTextView tvNameBusinessCardInstagram;

  public final ThemeTextView tvNameBusinessCardLine;

  public final ThemeTextView tvNameBusinessCardOther;

  public final ThemeTextView tvNameBusinessCardQq;

  public final ThemeTextView tvNameBusinessCardSkype;

  public final ThemeTextView tvNameBusinessCardWechat;

  public final ThemeTextView tvNameBusinessCardWhatsapp;

  public final ThemeTextView tvNameBusinessCardX;

  protected ActivityBusinessCardBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarBinding, RelativeLayout layoutItem4, RelativeLayout layoutItem8, RelativeLayout layoutItem9, RelativeLayout layoutItem10, RelativeLayout layoutItem3, RelativeLayout layoutItem6, RelativeLayout layoutItem2, RelativeLayout layoutItem7, RelativeLayout layoutItem5, RelativeLayout layoutItem1, ThemeTextView tvNameBusinessCardFacebook, ThemeTextView tvNameBusinessCardInstagram, ThemeTextView tvNameBusinessCardLine, ThemeTextView tvNameBusinessCardOther, ThemeTextView tvNameBusinessCardQq, ThemeTextView tvNameBusinessCardSkype, ThemeTextView tvNameBusinessCardWechat, ThemeTextView tvNameBusinessCardWhatsapp, ThemeTextView tvNameBusinessCardX) {
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.layoutItem4 = layoutItem4;
    this.layoutItem8 = layoutItem8;
    this.layoutItem9 = layoutItem9;
    this.layoutItem10 = layoutItem10;
    this.layoutItem3 = layoutItem3;
    this.layoutItem6 = layoutItem6;
    this.layoutItem2 = layoutItem2;
    this.layoutItem7 = layoutItem7;
    this.layoutItem5 = layoutItem5;
    this.layoutItem1 = layoutItem1;
    this.tvNameBusinessCardFacebook = tvNameBusinessCardFacebook;
    this.tvNameBusinessCardInstagram = tvNameBusinessCardInstagram;
    this.tvNameBusinessCardLine = tvNameBusinessCardLine;
    this.tvNameBusinessCardOther = tvNameBusinessCardOther;
    this.tvNameBusinessCardQq = tvNameBusinessCardQq;
    this.tvNameBusinessCardSkype = tvNameBusinessCardSkype;
    this.tvNameBusinessCardWechat = tvNameBusinessCardWechat;
    this.tvNameBusinessCardWhatsapp = tvNameBusinessCardWhatsapp;
    this.tvNameBusinessCardX = tvNameBusinessCardX;
  }
}
