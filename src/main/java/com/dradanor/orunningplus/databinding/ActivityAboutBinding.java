package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_about: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout clickableEntry;

  public final RelativeLayout gradientView;

  public final ThemeTextView filingNumberText;

  public final ThemeTextView beianText;

  public final ThemeTextView fbText;

  public final ThemeTextView themeTitle;

  public final ThemeTextView weatherText;

  public final ThemeTextView requestLogEntry;

  public final ThemeTextView googleText;

  public final ThemeTextView versionCodeText;

  public final ThemeTextView firmwareVersionText;

  public final android.view.View keyCheckEntry;

  public final android.view.View mapTestEntry;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout rootLayout, RelativeLayout gradientView, ThemeTextView filingNumberText, ThemeTextView beianText, ThemeTextView fbText, ThemeTextView themeTitle, ThemeTextView weatherText, ThemeTextView requestLogEntry, ThemeTextView googleText, ThemeTextView versionCodeText, ThemeTextView firmwareVersionText, android.view.View keyCheckEntry, android.view.View mapTestEntry) {
    super(_bindingComponent, _root, 1);
    this.keyCheckEntry = keyCheckEntry;
    this.mapTestEntry = mapTestEntry;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.clickableEntry = rootLayout;
    this.gradientView = gradientView;
    this.filingNumberText = filingNumberText;
    this.beianText = beianText;
    this.fbText = fbText;
    this.themeTitle = themeTitle;
    this.weatherText = weatherText;
    this.requestLogEntry = requestLogEntry;
    this.googleText = googleText;
    this.versionCodeText = versionCodeText;
    this.firmwareVersionText = firmwareVersionText;
  }
}
