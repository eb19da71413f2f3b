package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_privacy_policy: the views its binding class finds (in the order
 * of their ids), under the names the screen reads, by what the screen does with each: back records
 * the policy version and moves on (the agree button), agreementLinearLayout00 moves on once the box
 * is ticked and else closes the app (the disagree button), company records consent and moves on
 * (create profile), agree records consent only, lk is the custom builds' start button.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  public final ThemeTextView agree;

  public final ThemeTextView lk;

  public final ThemeTextView company;

  public final CheckBox agreeCheckBox;

  public final FrameLayout rootFrame;

  public final ThemeTextView agreementLinearLayout00;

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

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, ThemeTextView btAgree, ThemeTextView btCreateProfile, ThemeTextView btDisagree, ThemeTextView btStartToUse, CheckBox cbPrivacyAgree, FrameLayout rootFrame, LinearLayout llPolicyText, LinearLayout llPrivacyPolicyText, LinearLayout llPrivacyPolicyTxt, ThemeTextView tvPp, ThemeTextView tvSettingsPrivacyPolicy) {
    super(_bindingComponent, _root, 0);
    this.back = btAgree;
    this.company = btCreateProfile;
    this.agreementLinearLayout00 = btDisagree;
    this.lk = btStartToUse;
    this.agreeCheckBox = cbPrivacyAgree;
    this.rootFrame = rootFrame;
    this.storageLinearLayout50 = llPolicyText;
    this.rootLayout = llPrivacyPolicyText;
    this.contentLayout = llPrivacyPolicyTxt;
    this.agree = tvPp;
    this.title = tvSettingsPrivacyPolicy;
    this.c = btAgree;
    this.d = btCreateProfile;
    this.e = btDisagree;
  }
}
