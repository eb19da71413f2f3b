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

  public ViewSportCountDownBinding(Object _bindingComponent, View _root,
      RelativeLayout container, EvaporateTextView countDownText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.countDownText = countDownText;
  }
}
