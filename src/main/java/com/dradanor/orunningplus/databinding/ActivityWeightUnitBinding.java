package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_weight_unit: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityWeightUnitBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final ImageView ivKgSelected;

  public final ImageView ivKgUnselected;

  public final ImageView ivLbSelected;

  public final ImageView ivLbUnselected;

  public final ImageView ivStSelected;

  public final ImageView ivStUnselected;

  public final LinearLayout root;

  public final LinearLayout layoutBackground;

  public final RelativeLayout layoutKg;

  public final RelativeLayout layoutLb;

  public final RelativeLayout layoutSt;

  public final ThemeTextView tvKg;

  public final ThemeTextView tvLb;

  public final ThemeTextView tvSt;

  protected ActivityWeightUnitBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, ImageView ivKgSelected, ImageView ivKgUnselected, ImageView ivLbSelected, ImageView ivLbUnselected, ImageView ivStSelected, ImageView ivStUnselected, LinearLayout root, RelativeLayout layoutKg, RelativeLayout layoutLb, RelativeLayout layoutSt, ThemeTextView tvKg, ThemeTextView tvLb, ThemeTextView tvSt) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivKgSelected = ivKgSelected;
    this.ivKgUnselected = ivKgUnselected;
    this.ivLbSelected = ivLbSelected;
    this.ivLbUnselected = ivLbUnselected;
    this.ivStSelected = ivStSelected;
    this.ivStUnselected = ivStUnselected;
    this.root = root;
    this.layoutBackground = root;
    this.layoutKg = layoutKg;
    this.layoutLb = layoutLb;
    this.layoutSt = layoutSt;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
    this.tvSt = tvSt;
  }
}
