/*
 * Immutable pairing of an LCD code and a shape, where the shape may be null; equality, hash and
 * string form use both fields.
 */
package dial;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.internal.Intrinsics;

public final class LcdShape {
    public final int lcd;
    public final FcShape shape;

    /**
     * No null check is made on the shape.
     */
    public LcdShape(int n, FcShape fcShape) {
        this.lcd = n;
        this.shape = fcShape;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LcdShape)) {
            return false;
        }
        object = (LcdShape)object;
        // The int is compared first, then the shapes through Intrinsics.areEqual, so two null
        // shapes match.
        if (this.lcd != ((LcdShape)object).lcd) return false;
        if (!Intrinsics.areEqual(this.shape, ((LcdShape)object).shape)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.lcd) * 31;
        // As in equals, a null shape is allowed; it contributes 0 to the hash.
        int n2 = this.shape == null ? 0 : this.shape.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null shape as the text null.
        return "FcLcdShape(lcd=" + this.lcd + ", shape=" + this.shape + ")";
    }
}
