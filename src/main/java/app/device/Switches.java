/*
 * Builds a table sized to Mode's constant count in which ordinal 0 maps to 1 and ordinal 1 maps to
 * 2, while other entries stay 0.
 */
package app.device;

import modes.Mode;

public abstract class Switches {

    // Maps Mode ordinals to switch labels
    public static final int[] $SwitchMap$modes$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$modes$Mode[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$modes$Mode[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
