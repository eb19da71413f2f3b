/*
 * Binds the user-profile screen of 64 views: a root, a toolbar layout found by tag, and 62 views
 * looked up by id. The constructor fills the bindings array and passes 34 of the slots to the
 * parent's fields in the parent's own argument order. It then clears the two layouts' lookup tags,
 * registers itself on the root and schedules a rebind. With no variables or observed fields, the
 * dirty word is the only state, and a rebind just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;

import com.dradanor.orunningplus.ViewIds;

public class ActivityLimitUserInfoBindingImpl extends ActivityLimitUserInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the toolbar layout, which is
        // found by tag.
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_right, 4);
        sViewsWithIds.put(ViewIds.cv_settings_user_name, 5);
        sViewsWithIds.put(ViewIds.ll_profile, 6);
        sViewsWithIds.put(ViewIds.iv_step_length_faq, 7);
        sViewsWithIds.put(ViewIds.cv_icon, 8);
        sViewsWithIds.put(ViewIds.profile_image, 9);
        sViewsWithIds.put(ViewIds.tv_name, 10);
        sViewsWithIds.put(ViewIds.cv_settings_user, 11);
        // From here each row takes four consecutive slots: an rl_ id, an iv_ id and two tv_ ids.
        // For example, gender uses 12 to 15 and run stride uses 32 to 35.
        sViewsWithIds.put(ViewIds.rl_gender, 12);
        sViewsWithIds.put(ViewIds.iv_gender, 13);
        sViewsWithIds.put(ViewIds.tv_user, 14);
        sViewsWithIds.put(ViewIds.tv_gender, 15);
        sViewsWithIds.put(ViewIds.rl_birthday, 16);
        sViewsWithIds.put(ViewIds.iv_bir, 17);
        sViewsWithIds.put(ViewIds.tv_user2, 18);
        sViewsWithIds.put(ViewIds.tv_birthday, 19);
        sViewsWithIds.put(ViewIds.rl_weight, 20);
        sViewsWithIds.put(ViewIds.iv_weight, 21);
        sViewsWithIds.put(ViewIds.tv_user3, 22);
        sViewsWithIds.put(ViewIds.tv_weight, 23);
        sViewsWithIds.put(ViewIds.rl_height, 24);
        sViewsWithIds.put(ViewIds.iv_height, 25);
        sViewsWithIds.put(ViewIds.tv_user4, 26);
        sViewsWithIds.put(ViewIds.tv_height, 27);
        sViewsWithIds.put(ViewIds.rl_user_walk_stride, 28);
        sViewsWithIds.put(ViewIds.iv_user_walk_stride, 29);
        sViewsWithIds.put(ViewIds.tv_user5, 30);
        sViewsWithIds.put(ViewIds.tv_user_walk_stride, 31);
        sViewsWithIds.put(ViewIds.rl_user_run_stride, 32);
        sViewsWithIds.put(ViewIds.iv_user_run_stride, 33);
        sViewsWithIds.put(ViewIds.tv_user6, 34);
        sViewsWithIds.put(ViewIds.tv_user_run_stride, 35);
        // The rows below take five slots each, starting with an ll_ container. For example, the bp
        // row uses 36 to 40 and the sleep row uses 56 to 60.
        sViewsWithIds.put(ViewIds.ll_bp, 36);
        sViewsWithIds.put(ViewIds.rl_bp, 37);
        sViewsWithIds.put(ViewIds.iv_bp, 38);
        sViewsWithIds.put(ViewIds.tv_bp_str, 39);
        sViewsWithIds.put(ViewIds.tv_bp, 40);
        sViewsWithIds.put(ViewIds.ll_steps, 41);
        sViewsWithIds.put(ViewIds.rl_steps, 42);
        sViewsWithIds.put(ViewIds.iv_steps, 43);
        sViewsWithIds.put(ViewIds.tv_steps_str, 44);
        sViewsWithIds.put(ViewIds.tv_steps, 45);
        sViewsWithIds.put(ViewIds.ll_distance, 46);
        sViewsWithIds.put(ViewIds.rl_distance, 47);
        sViewsWithIds.put(ViewIds.iv_distance, 48);
        sViewsWithIds.put(ViewIds.tv_distance_str, 49);
        sViewsWithIds.put(ViewIds.tv_distance, 50);
        sViewsWithIds.put(ViewIds.ll_calorices, 51);
        sViewsWithIds.put(ViewIds.rl_calorices, 52);
        sViewsWithIds.put(ViewIds.iv_calorices, 53);
        sViewsWithIds.put(ViewIds.tv_calorices_str, 54);
        sViewsWithIds.put(ViewIds.tv_calorices, 55);
        sViewsWithIds.put(ViewIds.ll_sleep, 56);
        sViewsWithIds.put(ViewIds.rl_sleep, 57);
        sViewsWithIds.put(ViewIds.iv_sleep, 58);
        sViewsWithIds.put(ViewIds.tv_sleep_str, 59);
        sViewsWithIds.put(ViewIds.tv_sleep, 60);
        // The last three ids fill slots 61 to 63, so the highest slot is 63 and the array needs 64
        // entries.
        sViewsWithIds.put(ViewIds.ll_data_Export, 61);
        sViewsWithIds.put(ViewIds.iv_sport_manual_planning, 62);
        sViewsWithIds.put(ViewIds.tv_ok, 63);
    }

    public ActivityLimitUserInfoBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 64 is the highest slot plus one; a smaller size would put slot 63 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private ActivityLimitUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's parameters follow field order, not slot order, so each cast pairs one
        // parameter with one slot. For example, slot 62 is passed as a ThemeTextView and slot 0 as
        // the root LinearLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            );
        // Clears the lookup tags of the root and of the tag-found toolbar layout now that mapping
        // is done.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        // Registers this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Starts the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is used because invalidate-all is the only dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices are always declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the word; no view values change here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
