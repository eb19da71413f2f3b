package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_health_connect: the views its screens read, under the names they read them by.
 */
public abstract class ActivityHealthConnectBinding extends ViewDataBinding {
  public final Button btnConnect;

  public final Button btnPermissionInfo;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final TextView tvDescription;

  public final TextView tvHowWorksDescription1;

  public final TextView tvHowWorksDescription2;

  public final TextView tvHowWorksTitle;

  public final TextView tvManageDataDescription1;

  public final TextView tvManageDataDescription2;

  public final TextView tvManageDataDescription3;

  public final TextView tvManageDataTitle;

  public final TextView tvPrivacyPolicy;

  public final TextView tvTitle;

  protected ActivityHealthConnectBinding(Object _bindingComponent, View _root, Button btnConnect, Button btnPermissionInfo, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, TextView tvDescription, TextView tvHowWorksDescription1, TextView tvHowWorksDescription2, TextView tvHowWorksTitle, TextView tvManageDataDescription1, TextView tvManageDataDescription2, TextView tvManageDataDescription3, TextView tvManageDataTitle, TextView tvPrivacyPolicy, TextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.btnConnect = btnConnect;
    this.btnPermissionInfo = btnPermissionInfo;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
    this.tvDescription = tvDescription;
    this.tvHowWorksDescription1 = tvHowWorksDescription1;
    this.tvHowWorksDescription2 = tvHowWorksDescription2;
    this.tvHowWorksTitle = tvHowWorksTitle;
    this.tvManageDataDescription1 = tvManageDataDescription1;
    this.tvManageDataDescription2 = tvManageDataDescription2;
    this.tvManageDataDescription3 = tvManageDataDescription3;
    this.tvManageDataTitle = tvManageDataTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }
}
