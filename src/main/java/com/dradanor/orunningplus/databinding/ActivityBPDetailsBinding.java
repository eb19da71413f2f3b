package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_b_p_details: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityBPDetailsBinding extends ViewDataBinding {
  public final DateSelectView dsvDay;

  public final ToolbarCommonBinding toolbar;

  public final LinearLayout view0;

  public final RecyclerView rvBP;

  public final ThemeTextView tvBpBlood;

  public final ThemeTextView tvBpHighest;

  public final ThemeTextView tvBpHighestTime;

  public final ThemeTextView tvBpHighests;

  public final ThemeTextView tvBpLowest;

  public final ThemeTextView tvBpLowestTime;

  public final ThemeTextView tvBpLowests;

  protected ActivityBPDetailsBinding(Object _bindingComponent, View _root, DateSelectView dsvDay, ToolbarCommonBinding toolbar, LinearLayout view0, RecyclerView rvBP, ThemeTextView tvBpBlood, ThemeTextView tvBpHighest, ThemeTextView tvBpHighestTime, ThemeTextView tvBpHighests, ThemeTextView tvBpLowest, ThemeTextView tvBpLowestTime, ThemeTextView tvBpLowests) {
    super(_bindingComponent, _root, 1);
    this.dsvDay = dsvDay;
    this.toolbar = toolbar;
    this.view0 = view0;
    this.rvBP = rvBP;
    this.tvBpBlood = tvBpBlood;
    this.tvBpHighest = tvBpHighest;
    this.tvBpHighestTime = tvBpHighestTime;
    this.tvBpHighests = tvBpHighests;
    this.tvBpLowest = tvBpLowest;
    this.tvBpLowestTime = tvBpLowestTime;
    this.tvBpLowests = tvBpLowests;
  }
}
