/*
 * Gives each CommandType ordinal a switch label, so PacketReceiverThread can choose what to do
 * after a command finishes by label rather than by enum constant.
 */
package app.device;

import command.CommandType;

public abstract class CommandTypeMap {

    // Maps CommandType ordinals to the case labels used when switching on a command's type.
    public static final int[] switchMap = new int[CommandType.values().length];

    static {
        // Ordinals 0 to 6 get labels 1 to 7. Any later ordinal keeps the array default 0, which
        // matches no case and takes the default branch.
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
