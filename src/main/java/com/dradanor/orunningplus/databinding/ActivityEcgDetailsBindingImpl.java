/*
 * Binds the views of an ECG details screen to typed fields through the Android data binding
 * library, and pulls in one included toolbar layout. The static tables tell mapBindings where each
 * view goes in a 29-slot array. Slot 0 is the root LinearLayout, slot 1 is the toolbar_common
 * binding, and slots 2 to 28 are the views listed by id. The constructor casts those slots into
 * the superclass fields, links the toolbar as a child binding and marks everything dirty. After
 * that, invalidateAll, onChangeToolbarCommon and executeBindings share mDirtyFlags under a lock on
 * this object, and each binding pass only forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityEcgDetailsBindingImpl extends ActivityEcgDetailsBinding  {

    /**
     * Describes the one include found under slot 0: the view tagged toolbar_common goes to slot 1
     * and is inflated from R.layout.toolbar_common. The 29 is the slot count, the same number that
     * is given to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The root and the include need no entry,
     * because they get slots 0 and 1 another way.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_help, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_index, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lpb_hrv, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_hrv_health_index, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hr, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bpm, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_qt, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_qt, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_millisecond_unit, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_qt_time_interval, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_1, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_hrv_help_fatigue_title, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_2, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_hrv_help_load_title, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_hrv_help_quality_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_4, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_gray_a_date_text_color, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_5, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_manage_hr, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hrv_6, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_str_main_bp, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_details_str_ecg_measure_hrv_par0, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.esv_detail, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_report, 28);
    }

    public ActivityEcgDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and fills a 29-slot array, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEcgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the argument order has to match the superclass
        // constructor and the slot numbers above. For example, the report button is slot 28, the
        // ECG view is slot 27 and the toolbar binding is slot 1.
        super(bindingComponent, root
            , (android.widget.Button) bindings[28]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[27]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        // Links the toolbar binding to this one as its container before the first invalidateAll
        // runs.
        setContainedBinding(toolbarCommon);
        // Clears the tag on the root view before setRootTag stores this binding on it.
        llRoot.setTag(null);
        setRootTag(root);
        // Starts out dirty, so the first pass is scheduled and hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which marks this binding's own state as stale. Bit 0x1 is
                // left for toolbar changes reported through onChangeToolbarCommon.
                mDirtyFlags = 0x2L;
        }
        // The toolbar views belong to this screen, so they are invalidated along with it.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, whether it came from invalidateAll (0x2) or from a
            // toolbar change (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own flags, so it is checked after the lock has been released.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same owner, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 instead of assigning, so a pending full invalidate (0x2) is
                    // not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags before doing any work, so a change that arrives during the pass
            // sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout binds no values of its own.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
