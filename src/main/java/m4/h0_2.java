// Misfiled obfuscated name (Play services client supervisor, not served): the key of one service
// connection: the action or package (b) and the component (c). Only the members the app calls.
package m4;

import android.content.ComponentName;

import java.util.Objects;

public final class h0_2 {
    public final String b;
    public final ComponentName c;

    public h0_2(String packageOrAction, ComponentName component) {
        this.b = packageOrAction;
        this.c = component;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof h0_2)) return false;
        h0_2 other = (h0_2) o;
        return Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c);
    }

    @Override
    public String toString() {
        return b == null ? String.valueOf(c == null ? null : c.flattenToString()) : b;
    }
}
