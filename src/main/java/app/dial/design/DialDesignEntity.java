/*
 * Holds the settings of a dial design as a value object: counts, serials and tint colours, a
 * background bitmap, a preview string and an element list, with field-by-field equals, hashCode
 * and toString. The only constructor fills every field with fixed defaults. Instances therefore
 * start out equal and can differ only through the three non-final fields or through changes to the
 * element list's contents. equals and hashCode both use the same sixteen fields, so equal objects
 * always produce equal hashes.
 */
package app.dial.design;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DialDesignEntity {
    /**
     * Typed as a String, not a Bitmap; it is final and the constructor sets it to a non-null
     * value, which lets hashCode call its hashCode without a null check.
     */
    public final String dialPreviewBitmap;
    /**
     * The constructor always leaves this null, and equals and hashCode both handle it null-safely.
     */
    public final Bitmap bgBitmap;

    public final Boolean dialScaleShow;
    public final int dialPointerElementCount;
    public final int dialNumberElementCount;
    public final int dialScaleSerial;
    /**
     * Non-final, like dialScaleColor and dialPointerSerial. Changing any of the three alters
     * equals and hashCode, so an instance must not be changed while it is stored in a hash-based
     * set or used as a map key.
     */
    public int dialPointerTintColor;

    /**
     * Raw List that equals compares by content, so two entities whose element lists hold equal
     * items match even when they hold different list objects.
     */
    public final List dialElementList;
    public final long dataId;  // 0
    public final long dialId;  // 0
    public final boolean isPointer;  // true

    public final int dialNumberSerial;


    public int dialScaleColor;


    public final int dialNumberTintColor;
    public final int dialElementTintColor;
    public int dialPointerSerial;// 1
    public DialDesignEntity() {
        Boolean trueValue = Boolean.TRUE;

        List arrayList = new ArrayList();
        this.dataId = 0L;
        this.dialId = 0L;
        this.isPointer = true;
        this.dialPreviewBitmap = "";
        this.dialPointerElementCount = 0;
        this.dialNumberElementCount = 0;
        this.dialScaleSerial = -1;
        this.dialPointerSerial = 1;
        this.dialNumberSerial = 0;
        this.dialPointerTintColor = 0;
        this.dialScaleColor = 0;
        this.dialNumberTintColor = 0;
        this.dialElementTintColor = 0;
        this.bgBitmap = null;
        this.dialScaleShow = trueValue;
        this.dialElementList = arrayList;
    }
    /**
     * The same-reference shortcut runs first, and instanceof also rejects null. After that, every
     * field is compared; boxed and reference fields go through the null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialDesignEntity)) {
            return false;
        }
        DialDesignEntity object = (DialDesignEntity) obj;
        return this.dataId == object.dataId
                && this.dialId == object.dialId
                && this.isPointer == object.isPointer
                && Intrinsics.areEqual(this.bgBitmap, object.bgBitmap)
                && Intrinsics.areEqual(this.dialScaleShow, object.dialScaleShow)
                && Intrinsics.areEqual(this.dialPreviewBitmap, object.dialPreviewBitmap)
                && this.dialPointerElementCount == object.dialPointerElementCount
                && this.dialNumberElementCount == object.dialNumberElementCount
                && this.dialScaleSerial == object.dialScaleSerial
                && this.dialPointerSerial == object.dialPointerSerial
                && this.dialNumberSerial == object.dialNumberSerial
                && this.dialPointerTintColor == object.dialPointerTintColor
                && this.dialScaleColor == object.dialScaleColor
                && this.dialNumberTintColor == object.dialNumberTintColor
                && this.dialElementTintColor == object.dialElementTintColor
                && Intrinsics.areEqual(this.dialElementList, object.dialElementList);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.dataId) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.d(this.dialId, result, 31);
        boolean isPointer = this.isPointer;
        // The boolean contributes 1 or 0 rather than Boolean.hashCode, so with the default
        // isPointer of true this step adds 1.
        result = result + (isPointer ? 1 : 0);
        result *= 31;
        result = result + (this.bgBitmap == null ? 0 : this.bgBitmap.hashCode());
        result *= 31;
        result = result + (this.dialScaleShow == null ? 0 : this.dialScaleShow.hashCode());
        result *= 31;
        result = result + this.dialPreviewBitmap.hashCode();
        // Each int field folds in as result * 31 + value; with the defaults, the dialScaleSerial
        // step adds -1 and the dialPointerSerial step adds 1.
        result = (result * 31) + this.dialPointerElementCount;
        result = (result * 31) + this.dialNumberElementCount;
        result = (result * 31) + this.dialScaleSerial;
        result = (result * 31) + this.dialPointerSerial;
        result = (result * 31) + this.dialNumberSerial;
        result = (result * 31) + this.dialPointerTintColor;
        result = (result * 31) + this.dialScaleColor;
        result = (result * 31) + this.dialNumberTintColor;
        result = (result * 31) + this.dialElementTintColor;
        return (result * 31) + this.dialElementList.hashCode();
    }


    @Override
    public final String toString() {
        // The three non-final fields are read into locals up front: i and i2 go into the helper
        // calls below, and i3 is appended directly after them.
        int i = this.dialPointerSerial;
        int i2 = this.dialPointerTintColor;
        int i3 = this.dialScaleColor;
        StringBuilder sb = new StringBuilder("DialDesignEntity(dataId=");
        sb.append(this.dataId);
        sb.append(", dialId=");
        sb.append(this.dialId);
        sb.append(", isPointer=");
        sb.append(this.isPointer);
        sb.append(", bgBitmap=");
        sb.append(this.bgBitmap);
        sb.append(", dialScaleShow=");
        sb.append(this.dialScaleShow);
        // dialPreviewBitmap alone is wrapped in single quotes, so its bounds stay visible in the
        // output.
        sb.append(", dialPreviewBitmap='");
        sb.append(this.dialPreviewBitmap);
        sb.append("', dialPointerElementCount=");
        sb.append(this.dialPointerElementCount);
        sb.append(", dialNumberElementCount=");
        sb.append(this.dialNumberElementCount);
        sb.append(", dialScaleSerial=");
        androidx.viewpager.widget.a_2.v(sb, this.dialScaleSerial, ", dialPointerSerial=", i, ", dialNumberSerial=");
        androidx.viewpager.widget.a_2.v(sb, this.dialNumberSerial, ", dialPinterTintColor=", i2, ", dialScaleColor=");
        return androidx.datastore.preferences.protobuf.a_2.r(sb.append(i3).append(", dialNumberTintColor=")
                .append(this.dialNumberTintColor).append(", dialElementTintColor=").append(this.dialElementTintColor)
                .append(", dialElementList="), this.dialElementList, ")");
    }
}
