package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_settings_law: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsLawBinding extends ViewDataBinding {
  public final CardView cvSettingsLaw;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final CardView cardContainer;

  public final LinearLayout contentLayout;

  public final LinearLayout layoutBackground;

  public final RelativeLayout rlPrivacyPolicy;

  public final RelativeLayout layoutLegalEntry;

  public final RelativeLayout rlSpecialSystem;

  public final RelativeLayout layoutVulnerability;

  public final RelativeLayout rlStability;

  public final ThemeTextView tvLabelFirst;

  public final ThemeTextView tvLabelSecond;

  public final ThemeTextView tvLabelThird;

  protected ActivitySettingsLawBinding(Object _bindingComponent, View _root, CardView cvSettingsLaw, ToolbarCommonBinding toolbar, LinearLayout contentLayout, RelativeLayout rlPrivacyPolicy, RelativeLayout rlSpecialSystem, RelativeLayout rlStability, ThemeTextView tvLabelFirst, ThemeTextView tvLabelSecond, ThemeTextView tvLabelThird) {
    super(_bindingComponent, _root, 1);
    this.cvSettingsLaw = cvSettingsLaw;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.cardContainer = cvSettingsLaw;
    this.contentLayout = contentLayout;
    this.layoutBackground = contentLayout;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.layoutLegalEntry = rlPrivacyPolicy;
    this.rlSpecialSystem = rlSpecialSystem;
    this.layoutVulnerability = rlSpecialSystem;
    this.rlStability = rlStability;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
  }
}
