package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_help: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  public final CardView langue;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final androidx.cardview.widget.CardView card;

  public final LinearLayout rootLayout;

  public final RelativeLayout aboutOur;

  public final RelativeLayout officialWebsite;

  public final RelativeLayout sharingFaq;

  public final RelativeLayout rlFeed;

  public final ThemeTextView specialInstructions;

  public final ThemeTextView frequentlyQuestions;

  public final ThemeTextView tvName;

  public final ThemeTextView tvTitle;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, CardView langue, ToolbarCommonBinding toolbar, LinearLayout rootLayout, RelativeLayout officialWebsite, RelativeLayout sharingFaq, RelativeLayout rlFeed, ThemeTextView specialInstructions, ThemeTextView frequentlyQuestions, ThemeTextView tvName, ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.langue = langue;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.card = _root.findViewById(com.dradanor.orunningplus.R.id.card);
    this.rootLayout = rootLayout;
    this.aboutOur = rlFeed;
    this.officialWebsite = officialWebsite;
    this.sharingFaq = sharingFaq;
    this.rlFeed = rlFeed;
    this.specialInstructions = specialInstructions;
    this.frequentlyQuestions = frequentlyQuestions;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
