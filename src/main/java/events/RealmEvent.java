package events;

/**
 * A change of an open realm, as reported to the realm's observers: the first state it is seen in,
 * or a later state after a write.
 */
public interface RealmEvent {
}
