package items;

/** Decides whether an object (an {@link Item}) is taken. */
public interface ItemPolicy {
    boolean accepts(Object object);
}
