package zq;

/** A test applied to an object. */
public interface Resource {
    boolean test(Object obj);
}
