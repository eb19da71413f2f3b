/*
 * h_2 subclass with two constructors. One binds b_2.NO_RECEIVER with caller-given flags. The other
 * binds a given receiver with flags 0.
 */
package kotlin.jvm.internal;

public class i_2 extends h_2 {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
