/*
 * Wraps the camera screen's inflated view tree. mapBindings collects the tagged views into a
 * twelve-slot array, and the private constructor hands those slots to the base class as typed
 * fields. A single dirty flag tracks whether a rebind is pending. A rebind evaluates nothing, so
 * executeBindings only clears that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root
     * FrameLayout, so the numbering starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.my_surfaceView, 1);
        sViewsWithIds.put(ViewIds.ttv_number, 2);
        sViewsWithIds.put(ViewIds.topRly, 3);
        sViewsWithIds.put(ViewIds.openLight, 4);
        sViewsWithIds.put(ViewIds.cameraSwitch, 5);
        sViewsWithIds.put(ViewIds.bootomRly, 6);
        sViewsWithIds.put(ViewIds.back, 7);
        sViewsWithIds.put(ViewIds.takePhoto, 8);
        sViewsWithIds.put(ViewIds.lookPictureIv, 9);
        sViewsWithIds.put(ViewIds.focus_index, 10);
    }

    public ActivityCameraBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count of 12 has to cover the highest index the private constructor reads, which
        // is bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
        , (android.view.View) bindings[11]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags left over from inflation are cleared first. setRootTag then stores this binding on
        // the root, and invalidateAll schedules the first rebind.
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns flag 0x1, the only flag this class defines, instead of ORing it in.
                // hasPendingBindings therefore reports true until executeBindings resets the flag
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
