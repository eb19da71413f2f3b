/*
 * Immutable value for one dial slot: a type byte, a dial number, a binary version, a component
 * list, a flag byte and a space size. Equality goes field by field, and the hash and string form
 * use the same fields.
 */
package dial;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.handler.ExceptionMessages;

import util.ActivityStateChecker;

public final class DialSpace {
    public final byte dialType;
    public final int dialNum;
    public final int binVersion;
    public final List components;
    public final byte binFlag;
    public final int spaceSize;

    /**
     * The component list is stored as passed and may be null. Bytes stay signed, so a flag byte
     * with all bits set reads as -1.
     */
    public DialSpace(byte by, int n, int n2, ArrayList arrayList, byte by2, int n3) {
        this.dialType = by;
        this.dialNum = n;
        this.binVersion = n2;
        this.components = arrayList;
        this.binFlag = by2;
        this.spaceSize = n3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DialSpace)) {
            return false;
        }
        object = (DialSpace)object;
        // Byte fields compare by value and the list through Intrinsics.areEqual, so two spaces
        // with null lists can still be equal.
        if (this.dialType != ((DialSpace)object).dialType) return false;
        if (this.dialNum != ((DialSpace)object).dialNum) return false;
        if (this.binVersion != ((DialSpace)object).binVersion) return false;
        if (!Intrinsics.areEqual(this.components, ((DialSpace)object).components)) return false;
        if (this.binFlag != ((DialSpace)object).binFlag) return false;
        if (this.spaceSize != ((DialSpace)object).spaceSize) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        // Byte.hashCode returns the signed value, so a dialType of -1 starts the chain at -31.
        int n2 = Byte.hashCode(this.dialType) * 31;
        int n3 = ExceptionMessages.hashStep(this.dialNum, n2);
        n3 = ExceptionMessages.hashStep(this.binVersion, n3);
        List list = this.components;
        int n5 = list == null ? 0 : list.hashCode();
        n2 = (n3 + n5) * 31;
        // binFlag skips hashStep: the total becomes (previous + Byte.hashCode(binFlag)) * 31
        // before spaceSize is added.
        n3 = Byte.hashCode(this.binFlag);
        n2 = (n2 + n3) * 31;
        return n2 + (n = Integer.hashCode(this.spaceSize));
    }

    @Override
    public final String toString() {
        // The text begins with FcDialSpace; a null component list prints as null.
        return ActivityStateChecker.appendAndBuild(new StringBuilder("FcDialSpace(dialType=").append(this.dialType).append(", dialNum=").append(this.dialNum).append(", binVersion=").append(this.binVersion).append(", components=").append(this.components).append(", binFlag=").append(this.binFlag).append(", spaceSize="), this.spaceSize, ')');
    }
}
