// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /** The position as the app's build stores it: the XAxisPosition ordinal plus 1. */
    public int H = 1;
    private boolean mAvoidFirstLastClipping = false;
    protected float mLabelRotationAngle = 0f;

    public XAxis() {
        c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return H < 1 || H > XAxisPosition.values().length ? XAxisPosition.TOP : XAxisPosition.values()[H - 1];
    }

    public void setPosition(XAxisPosition pos) {
        H = pos.ordinal() + 1;
    }

    /** setAvoidFirstLastClipping(true), under the name the app's build gave it. */
    public void b() {
        setAvoidFirstLastClipping(true);
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
