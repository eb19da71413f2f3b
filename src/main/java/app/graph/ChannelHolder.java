/*
 * Wraps one AgpsManager in a final field; null is stored as given.
 */
package app.graph;

public final class ChannelHolder {
    public final AgpsManager value;

    public ChannelHolder(AgpsManager agpsManager) {
        this.value = agpsManager;
    }
}
