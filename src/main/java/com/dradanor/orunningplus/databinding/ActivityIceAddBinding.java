package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_ice_add: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityIceAddBinding extends ViewDataBinding {
  public final ImageView btnSave;

  public final android.view.View etNavBackColor;

  public final ImageView ivBack;

  public final android.view.View ivDelete;

  public final LinearLayout rootLayout;

  public final RelativeLayout ctlIceBg;

  public final ThemeTextView tvContent;

  public final EditText iceName;

  public final EditText icePhone;

  public final ThemeTextView etTitle;

  public final ThemeTextView tvContent1;

  protected ActivityIceAddBinding(Object _bindingComponent, View _root, ImageView btnSave, android.view.View etNavBackColor, ImageView ivBack, android.view.View ivDelete, LinearLayout rootLayout, RelativeLayout ctlIceBg, ThemeTextView tvContent, EditText iceName, EditText icePhone, ThemeTextView etTitle, ThemeTextView tvContent1) {
    super(_bindingComponent, _root, 0);
    this.btnSave = btnSave;
    this.etNavBackColor = etNavBackColor;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rootLayout = rootLayout;
    this.ctlIceBg = ctlIceBg;
    this.tvContent = tvContent;
    this.iceName = iceName;
    this.icePhone = icePhone;
    this.etTitle = etTitle;
    this.tvContent1 = tvContent1;
  }
}
