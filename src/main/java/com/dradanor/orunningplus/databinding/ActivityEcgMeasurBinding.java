package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_ecg_measur: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityEcgMeasurBinding extends ViewDataBinding {
  public final Button btnMeasure;

  public final EcgShowView ecgView;

  public final ImageView ivBack;

  public final LinearLayout tabView;

  public final RelativeLayout rlRoot;

  public final RelativeLayout layoutBackground;

  public final RelativeLayout layoutTip;

  public final ThemeTextView tvHrValue;

  public final ThemeTextView tvProgress;

  public final TextView tvTitle;

  public final TextView tvTip;

  public final ThemeTextView tvHrUnit;

  public final ThemeTextView tvHrvValue;

  public final ThemeTextView tvHrvTitle;

  public final ThemeTextView tvOut;

  public final ThemeTextView tvQtTitle;

  public final ThemeTextView tvQtValue;

  public final ThemeTextView tvHrTitle;

  public final TextView titleBar;

  public final ThemeTextView tvQtUnit;

  protected ActivityEcgMeasurBinding(Object _bindingComponent, View _root, Button btnMeasure, EcgShowView ecgView, ImageView ivBack, LinearLayout tabView, RelativeLayout rlRoot, RelativeLayout layoutTip, ThemeTextView tvHrValue, ThemeTextView tvProgress, TextView tvTitle, TextView tvTip, ThemeTextView tvHrUnit, ThemeTextView tvHrvValue, ThemeTextView tvHrvTitle, ThemeTextView tvOut, ThemeTextView tvQtTitle, ThemeTextView tvQtValue, ThemeTextView tvHrTitle, TextView titleBar, ThemeTextView tvQtUnit) {
    super(_bindingComponent, _root, 0);
    this.btnMeasure = btnMeasure;
    this.ecgView = ecgView;
    this.ivBack = ivBack;
    this.tabView = tabView;
    this.rlRoot = rlRoot;
    this.layoutBackground = rlRoot;
    this.layoutTip = layoutTip;
    this.tvHrValue = tvHrValue;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvHrUnit = tvHrUnit;
    this.tvHrvValue = tvHrvValue;
    this.tvHrvTitle = tvHrvTitle;
    this.tvOut = tvOut;
    this.tvQtTitle = tvQtTitle;
    this.tvQtValue = tvQtValue;
    this.tvHrTitle = tvHrTitle;
    this.titleBar = titleBar;
    this.tvQtUnit = tvQtUnit;
  }
}
