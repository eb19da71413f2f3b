package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;

/**
 * Holds the two views of the countdown layout; the 0 passed to super means no observable fields
 * are tracked.
 */
public abstract class ViewSportCountDownBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final EvaporateTextView countDownText;

  /** The countdown text under the names the GPS sport screens read. */
  public final EvaporateTextView tvCountdown;

  public final EvaporateTextView countdownView;

  /** The whole countdown panel (the root), hidden when the countdown ends. */
  public final RelativeLayout countdownContainer;

  public ViewSportCountDownBinding(Object _bindingComponent, View _root,
      RelativeLayout container, EvaporateTextView countDownText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.countDownText = countDownText;
    this.tvCountdown = countDownText;
    this.countdownView = countDownText;
    this.countdownContainer = container;
  }
}
