package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_menstruation_int_pregnancy: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityMenstruationIntPregnancyBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final RelativeLayout container;

  public final RelativeLayout backgroundLayout;

  public final ThemeTextView tvPregnancyTime;

  public final ThemeTextView tvFirstTrimester;

  public final ThemeTextView tvSecondTrimester;

  public final ThemeTextView tvThirdTrimester;

  public final ThemeTextView tvTitle;

  protected ActivityMenstruationIntPregnancyBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, RelativeLayout container, ThemeTextView tvPregnancyTime, ThemeTextView tvFirstTrimester, ThemeTextView tvSecondTrimester, ThemeTextView tvThirdTrimester, ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.container = container;
    this.backgroundLayout = container;
    this.tvPregnancyTime = tvPregnancyTime;
    this.tvFirstTrimester = tvFirstTrimester;
    this.tvSecondTrimester = tvSecondTrimester;
    this.tvThirdTrimester = tvThirdTrimester;
    this.tvTitle = tvTitle;
  }
}
