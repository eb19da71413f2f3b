package functions;

/** A value mapping step of a reactive chain: from one value to the next (an error stops the chain). */
public interface ValueFunction {
    Object apply(Object value) throws Throwable;
}
