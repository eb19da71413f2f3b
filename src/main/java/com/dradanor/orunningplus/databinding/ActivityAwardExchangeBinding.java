/*
 * Abstract base that keeps the reward icon and redeem text views of the award exchange layout; the
 * constructor stores each view twice, as rewardIcon and b, and as redeemText and c.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAwardExchangeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final ThemeTextView redeemText;

  public final ImageView b;

  public final ThemeTextView c;

    public ActivityAwardExchangeBinding(Object _bindingComponent, View _root
        , ImageView rewardIcon, ThemeTextView redeemText) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rewardIcon = rewardIcon;
        this.redeemText = redeemText;
    this.b = rewardIcon;
    this.c = redeemText;
    }

}
