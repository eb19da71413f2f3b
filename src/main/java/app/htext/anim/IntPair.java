/*
 * Holds two mutable int values, first and second, with no behavior.
 */
package app.htext.anim;

public final class IntPair {
    public int first;
    public int second;
}
