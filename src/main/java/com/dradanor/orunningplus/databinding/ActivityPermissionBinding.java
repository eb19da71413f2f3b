package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_permission: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final ThemeTextView tvHint;

  public final ThemeTextView btnNext;

  public final ThemeTextView tvTitle;

  public final ThemeTextView tvSubtitle;

  public final ThemeTextView tvItem6Desc;

  public final ThemeTextView tvItem6Title;

  public final ThemeTextView tvItem1Desc;

  public final ThemeTextView tvItem1Title;

  public final LinearLayout headerView;

  public final LinearLayout item9Layout;

  public final ThemeTextView tvItem4Desc;

  public final ThemeTextView tvItem4Title;

  public final ThemeTextView tvItem9Desc;

  public final RelativeLayout footerView;

  public final RelativeLayout rootLayout;

  public final ThemeTextView tvItem8Desc;

  public final ThemeTextView tvItem5Desc;

  public final ThemeTextView tvItem5Title;

  public final ThemeTextView tvItem8Title;

  public final ThemeTextView tvItem9Title;

  public final ThemeTextView tvItem7Title;

  public final ThemeTextView tvItem3Desc;

  public final ThemeTextView tvItem3Title;

  public final ThemeTextView tvItem2Desc;

  public final ThemeTextView tvItem2Title;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root, ImageView ivLogo, ThemeTextView tvHint, ThemeTextView btnNext, ThemeTextView tvTitle, ThemeTextView tvSubtitle, ThemeTextView tvItem6Desc, ThemeTextView tvItem6Title, ThemeTextView tvItem1Desc, ThemeTextView tvItem1Title, LinearLayout headerView, ThemeTextView tvItem4Desc, ThemeTextView tvItem4Title, ThemeTextView tvItem9Desc, RelativeLayout footerView, ThemeTextView tvItem8Desc, ThemeTextView tvItem5Desc, ThemeTextView tvItem5Title, ThemeTextView tvItem8Title, ThemeTextView tvItem9Title, ThemeTextView tvItem7Title, ThemeTextView tvItem3Desc, ThemeTextView tvItem3Title, ThemeTextView tvItem2Desc, ThemeTextView tvItem2Title) {
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.tvHint = tvHint;
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvItem6Desc = tvItem6Desc;
    this.tvItem6Title = tvItem6Title;
    this.tvItem1Desc = tvItem1Desc;
    this.tvItem1Title = tvItem1Title;
    this.headerView = headerView;
    this.item9Layout = headerView;
    this.tvItem4Desc = tvItem4Desc;
    this.tvItem4Title = tvItem4Title;
    this.tvItem9Desc = tvItem9Desc;
    this.footerView = footerView;
    this.rootLayout = footerView;
    this.tvItem8Desc = tvItem8Desc;
    this.tvItem5Desc = tvItem5Desc;
    this.tvItem5Title = tvItem5Title;
    this.tvItem8Title = tvItem8Title;
    this.tvItem9Title = tvItem9Title;
    this.tvItem7Title = tvItem7Title;
    this.tvItem3Desc = tvItem3Desc;
    this.tvItem3Title = tvItem3Title;
    this.tvItem2Desc = tvItem2Desc;
    this.tvItem2Title = tvItem2Title;
  }
}
