/*
 * Mutable sync flags and a counter: active starts true, while enabled starts false and count
 * starts at zero by Java defaults.
 */
package sync;

public final class SyncState {
    public boolean active = true;
    public boolean enabled;
    public int count;
}
