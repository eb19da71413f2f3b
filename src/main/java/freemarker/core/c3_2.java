// Misfiled obfuscated name under freemarker's core (no such public class in the served library):
// a map value ranked by two numbers, d_3 first and then c_3, as SortComparator kind 14 orders the
// map's entries (the key breaks the last tie).
package freemarker.core;

public class c3_2 {
    public int d_3;
    public int c_3;

    public c3_2(int primary, int secondary) {
        this.d_3 = primary;
        this.c_3 = secondary;
    }
}
