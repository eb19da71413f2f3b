/*
 * Binds a screen layout to typed view references with no data variables: the static slot table
 * tells mapBindings where each view id goes, the private constructor hands the filled slots to the
 * base class, and the dirty-flag methods only track whether a rebind is pending. Construction ends
 * in invalidateAll, which schedules executeBindings; that call merely clears the flag, since
 * nothing is bound to expressions.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.RoundCornerImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityOpenaiDialBindingImpl extends ActivityOpenaiDialBinding  {
    /**
     * Slot 0 is the root, so entries start at 1 and the count given to mapBindings (22) must
     * exceed the top slot (21); for example the view with id ViewIds.prompt_et lands in
     * bindings[20] and is cast to EditText.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.toolbar, 1);
        viewIds.put(ViewIds.iv_back, 2);
        viewIds.put(ViewIds.toolbar_title, 3);
        viewIds.put(ViewIds.toolbar_setting, 4);
        viewIds.put(ViewIds.view_line, 5);
        viewIds.put(ViewIds.history_title_tv, 6);
        viewIds.put(ViewIds.history_more_tv, 7);
        viewIds.put(ViewIds.no_history_tv, 8);
        viewIds.put(ViewIds.no_data_tv, 9);
        viewIds.put(ViewIds.history_image_ll, 10);
        viewIds.put(ViewIds.ai_history1_img, 11);
        viewIds.put(ViewIds.ai_history2_img, 12);
        viewIds.put(ViewIds.ai_history3_img, 13);
        viewIds.put(ViewIds.new_picture_tv, 14);
        viewIds.put(ViewIds.new_picture_rv, 15);
        viewIds.put(ViewIds.add_picture_tip_tv, 16);
        viewIds.put(ViewIds.ll_animation, 17);
        viewIds.put(ViewIds.iv_connect, 18);
        viewIds.put(ViewIds.tv_connect_searching, 19);
        viewIds.put(ViewIds.prompt_et, 20);
        viewIds.put(ViewIds.bt_start, 21);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll narrows
     * it to bit 1.
     */
    public long dirtyFlags = -1L;

    public ActivityOpenaiDialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    private ActivityOpenaiDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base class's parameter order, not slot order; adding a view takes a
        // viewIds entry, a larger count and a cast in the matching position, and a wrong cast
        // throws ClassCastException at inflation.
        super(bindingComponent, root, (TextView) bindings[16], (RoundCornerImageView) bindings[11],
                (RoundCornerImageView) bindings[12], (RoundCornerImageView) bindings[13], (LinearLayout) bindings[0],
                (ThemeTextView) bindings[21], (ThemeTextView) bindings[7], (ThemeTextView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[18], (LinearLayout) bindings[17],
                (RecyclerView) bindings[15], (ThemeTextView) bindings[14], (TextView) bindings[9],
                (ThemeTextView) bindings[8], (EditText) bindings[20], (RelativeLayout) bindings[1],
                (ImageView) bindings[4], (ToolbarTextView) bindings[3], (ThemeTextView) bindings[19]);
        rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
