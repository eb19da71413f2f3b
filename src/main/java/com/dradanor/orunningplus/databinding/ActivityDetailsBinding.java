package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * Base binding for layout activity_details: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivShare;

  public final LinearLayout rootLayout;

  public final LinearLayout viewBackground;

  /** The date tab strip (nts_date). */
  public final NavigationTabStrip tabs;

  /** The pages of the detail fragments (nvp_detail). */
  public final NoScrollViewPager viewPager;

  /** The top bar behind the tabs (rl_details). */
  public final RelativeLayout viewTop;

  protected ActivityDetailsBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivShare, LinearLayout rootLayout, NavigationTabStrip tabs, NoScrollViewPager viewPager, RelativeLayout viewTop) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.viewBackground = rootLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.tabs = tabs;
  }
}
