package policies;

/** Gives the size that an object counts for. */
public interface Policy {
    int measure(Object object);
}
