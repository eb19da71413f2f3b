package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_bp_deatail_day: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentBpDeatailDayBindingImpl extends FragmentBpDeatailDayBinding {
  public long mDirtyFlags = -1;

  public FragmentBpDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, null));
  }

  private FragmentBpDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (com.dradanor.orunningplus.view.AccumulationView) bindings[36]
        , (android.view.View) bindings[37]
        , (android.widget.RelativeLayout) bindings[38]);
    ((View) bindings[0]).setTag(null);
    this.avgDbpText.setTag(null);
    this.avgSbpText.setTag(null);
    this.bloodDayText.setTag(null);
    this.bpEndText.setTag(null);
    this.bpLevelText.setTag(null);
    this.bpTextView1.setTag(null);
    this.bpTextView2.setTag(null);
    this.bpTextView3.setTag(null);
    this.bpTextView4.setTag(null);
    this.bpTextView5.setTag(null);
    this.bpTextView6.setTag(null);
    this.bpTextView7.setTag(null);
    this.bpTextView8.setTag(null);
    this.bpTextView9.setTag(null);
    this.button.setTag(null);
    this.cardView.setTag(null);
    this.chooseBpText.setTag(null);
    this.chooseTempUnitText.setTag(null);
    this.chooseTimeText.setTag(null);
    this.dateSelectView.setTag(null);
    this.levelText.setTag(null);
    this.linearLayout.setTag(null);
    this.lowestsTitleDbpText.setTag(null);
    this.lowestsTitleSbpText.setTag(null);
    this.maxDbpText.setTag(null);
    this.maxSbpText.setTag(null);
    this.maxTitleDbpText.setTag(null);
    this.maxTitleSbpText.setTag(null);
    this.minDbpText.setTag(null);
    this.minSbpText.setTag(null);
    this.minTitleDbpText.setTag(null);
    this.minTitleSbpText.setTag(null);
    this.moreDataLinkText.setTag(null);
    this.moreDataText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
