/*
 * Holds a constant zero and fetches protobuf's empty extension registry when the class loads.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ProtoDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ExtensionRegistryLite.getEmptyRegistry();
    }
}
