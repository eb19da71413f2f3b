package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_privacy_policy: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  public final ThemeTextView agree;

  public final ThemeTextView lk;

  public final ThemeTextView company;

  public final ThemeTextView btStartToUse;

  public final CheckBox agreeCheckBox;

  public final FrameLayout rootFrame;

  public final FrameLayout agreementLinearLayout00;

  public final LinearLayout storageLinearLayout50;

  public final LinearLayout rootLayout;

  public final LinearLayout contentLayout;

  public final ThemeTextView back;

  public final ThemeTextView title;

  /** The policy text (tv_privacypolicy), set by the binding class. */
  public android.widget.TextView content;

  // The policy screen's click listener names its buttons by letter: c the agree button, d the
  // create-profile button and e the disagree button.
  public final ThemeTextView c;

  public final ThemeTextView d;

  public final ThemeTextView e;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, ThemeTextView agree, ThemeTextView lk, ThemeTextView company, ThemeTextView btStartToUse, CheckBox agreeCheckBox, FrameLayout rootFrame, LinearLayout storageLinearLayout50, LinearLayout rootLayout, LinearLayout contentLayout, ThemeTextView back, ThemeTextView title) {
    super(_bindingComponent, _root, 0);
    this.agree = agree;
    this.lk = lk;
    this.company = company;
    this.btStartToUse = btStartToUse;
    this.agreeCheckBox = agreeCheckBox;
    this.rootFrame = rootFrame;
    this.agreementLinearLayout00 = rootFrame;
    this.storageLinearLayout50 = storageLinearLayout50;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.back = back;
    this.title = title;
    this.c = agree;
    this.d = lk;
    this.e = company;
  }
}
