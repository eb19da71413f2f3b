package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_ecg_report: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {
  public final ThemeTextView tvUserInfo;

  public final EcgShowView ecgView;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final LinearLayout llRoot;

  public final LinearLayout layoutBackground;

  public final RelativeLayout layoutToolbar;

  public final ThemeTextView tvShare;

  public final ThemeTextView tvTitle;

  protected ActivityEcgReportBinding(Object _bindingComponent, View _root, ThemeTextView tvUserInfo, EcgShowView ecgView, ImageView ivBack, ImageView ivClose, LinearLayout llRoot, RelativeLayout layoutToolbar, ThemeTextView tvShare, ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.tvUserInfo = tvUserInfo;
    this.ecgView = ecgView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.layoutBackground = llRoot;
    this.layoutToolbar = layoutToolbar;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }
}
