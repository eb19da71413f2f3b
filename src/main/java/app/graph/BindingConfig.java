/*
 * Holds a Range header and item list with a ChannelHolder under a name; the list reference is
 * stored as given.
 */
package app.graph;

import credentials.CredentialParams;

import java.util.Collections;
import java.util.List;

public final class BindingConfig {
    public static final int VERSION_TAG = 0;
    public final ChannelHolder configStore;
    public final Range header;
    public final List items;
    public final String name;

    static {
        // Runs once at class initialization, building CredentialParams(1) and wrapping its entries
        // read-only.
        Collections.unmodifiableList((List) new CredentialParams(1).entries);
    }

    public BindingConfig(Range range, List list, ChannelHolder channelHolder, String name) {
        this.header = range;
        this.items = list;
        this.configStore = channelHolder;
        this.name = name;
    }
}
