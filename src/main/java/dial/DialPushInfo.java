/*
 * Immutable value grouping UI numbers, an LCD code, a shape, a tool version, a list of dial spaces
 * and the current dial number, binary version and position. Equality covers all nine fields, and
 * the hash and string form use the same fields.
 */
package dial;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.handler.ExceptionMessages;

import util.ActivityStateChecker;

public final class DialPushInfo {
    public final int uiNum;
    public final int uiSerial;
    public final int lcd;
    public final FcShape shape;
    public final String toolVersion;
    public final List dialSpaces;
    public final int currentDialNum;
    public final int currentBinVersion;
    public final int currentPosition;

    /**
     * Only toolVersion is null-checked. shape and the list may be null, and equals and hashCode
     * accept that. The list is stored as given.
     */
    public DialPushInfo(int n, int n2, int n3, FcShape fcShape, String string, ArrayList arrayList, int n4, int n5, int n6) {
        Intrinsics.checkNotNullParameter(string, "toolVersion");
        this.uiNum = n;
        this.uiSerial = n2;
        this.lcd = n3;
        this.shape = fcShape;
        this.toolVersion = string;
        this.dialSpaces = arrayList;
        this.currentDialNum = n4;
        this.currentBinVersion = n5;
        this.currentPosition = n6;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DialPushInfo)) {
            return false;
        }
        object = (DialPushInfo)object;
        // Ints compare with !=. shape, toolVersion and the list go through Intrinsics.areEqual,
        // which counts two nulls as equal and otherwise calls equals.
        if (this.uiNum != ((DialPushInfo)object).uiNum) return false;
        if (this.uiSerial != ((DialPushInfo)object).uiSerial) return false;
        if (this.lcd != ((DialPushInfo)object).lcd) return false;
        if (!Intrinsics.areEqual(this.shape, ((DialPushInfo)object).shape)) return false;
        if (!Intrinsics.areEqual(this.toolVersion, ((DialPushInfo)object).toolVersion)) return false;
        if (!Intrinsics.areEqual(this.dialSpaces, ((DialPushInfo)object).dialSpaces)) return false;
        if (this.currentDialNum != ((DialPushInfo)object).currentDialNum) return false;
        if (this.currentBinVersion != ((DialPushInfo)object).currentBinVersion) return false;
        if (this.currentPosition != ((DialPushInfo)object).currentPosition) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = Integer.hashCode(this.uiNum) * 31;
        int n3 = ExceptionMessages.hashStep(this.uiSerial, n2);
        int n4 = ExceptionMessages.hashStep(this.lcd, n3);
        FcShape fcShape = this.shape;
        // n2 is reset to 0 here so it can serve as the hash of a null dialSpaces below.
        n2 = 0;
        int n5 = fcShape == null ? 0 : fcShape.hashCode();
        n3 = (n4 + n5) * 31;
        String string = this.toolVersion;
        // toolVersion is folded in by a helper with the running total and 31. It needs no null
        // check because the constructor rejects null.
        n4 = androidx.datastore.preferences.protobuf.a_2.e(string, n3, 31);
        List list = this.dialSpaces;
        // For example, a null list adds n2, which is 0 at this point, so the next total is (n4 +
        // 0) * 31.
        n3 = list == null ? n2 : list.hashCode();
        n2 = (n4 + n3) * 31;
        n5 = ExceptionMessages.hashStep(this.currentDialNum, n2);
        n2 = ExceptionMessages.hashStep(this.currentBinVersion, n5);
        // The last field is added with no multiply, as in the other value classes.
        return n2 + (n = Integer.hashCode(this.currentPosition));
    }

    @Override
    public final String toString() {
        // The text begins with FcDialPushInfo and prints a null shape or list as null.
        return ActivityStateChecker.appendAndBuild(new StringBuilder("FcDialPushInfo(uiNum=").append(this.uiNum).append(", uiSerial=").append(this.uiSerial).append(", lcd=").append(this.lcd).append(", shape=").append(this.shape).append(", toolVersion=").append(this.toolVersion).append(", dialSpaces=").append(this.dialSpaces).append(", currentDialNum=").append(this.currentDialNum).append(", currentBinVersion=").append(this.currentBinVersion).append(", currentPosition="), this.currentPosition, ')');
    }
}
