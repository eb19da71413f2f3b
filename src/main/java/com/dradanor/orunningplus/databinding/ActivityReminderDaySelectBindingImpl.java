package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Binding for activity_reminder_day_select: slot 0 is the root, 1 the included toolbar, 2 the
 * content panel and 3 to 8 the three option rows with their texts ("binding_N" tags).
 */
public class ActivityReminderDaySelectBindingImpl extends ActivityReminderDaySelectBinding {
  public static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {1},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityReminderDaySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private ActivityReminderDaySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ToolbarCommonBinding) bindings[1],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[3],
        (ThemeTextView) bindings[4],
        (LinearLayout) bindings[5],
        (ThemeTextView) bindings[6],
        (LinearLayout) bindings[7],
        (ThemeTextView) bindings[8]);
    setContainedBinding(this.includeToolbar);
    ((View) bindings[0]).setTag(null);
    this.contentLayout.setTag(null);
    this.optionFirst.setTag(null);
    this.textFirst.setTag(null);
    this.optionSecond.setTag(null);
    this.textSecond.setTag(null);
    this.optionThird.setTag(null);
    this.textThird.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    this.includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return this.includeToolbar.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.includeToolbar);
  }
}
