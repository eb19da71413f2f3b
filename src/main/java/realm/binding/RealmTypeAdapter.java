package realm.binding;

/**
 * Contract for writing one value through a long pointer handle.
 */
public interface RealmTypeAdapter {

    void putValue(long pointer, Object value);
}
