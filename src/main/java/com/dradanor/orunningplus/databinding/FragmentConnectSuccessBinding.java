package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_connect_success: the views its screens read, under the names they read them by.
 */
public abstract class FragmentConnectSuccessBinding extends ViewDataBinding {
  public final Button btnNext;

  public final LinearLayout llContent;

  public final TextView tvConnectSuccess;

  protected FragmentConnectSuccessBinding(Object _bindingComponent, View _root, Button btnNext, LinearLayout llContent, TextView tvConnectSuccess) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.llContent = llContent;
    this.tvConnectSuccess = tvConnectSuccess;
  }
}
