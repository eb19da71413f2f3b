package com.obvelio.fundo;

/**
 * Helpers of the FunDo watch-face and firmware pushes. describe gives the text a push error is
 * reported with (WatchFace.DialFileWriter): the throwable's class and message, then its causes.
 */
public final class FirmwareUpdateTask {
    private static final int MAX_CAUSES = 5;

    private FirmwareUpdateTask() {
    }

    public static String describe(Throwable t) {
        if (t == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        Throwable current = t;
        for (int depth = 0; current != null && depth <= MAX_CAUSES; depth++) {
            if (depth > 0) {
                sb.append("; caused by ");
            }
            sb.append(current.getClass().getSimpleName());
            if (current.getMessage() != null) {
                sb.append(": ").append(current.getMessage());
            }
            current = current.getCause() == current ? null : current.getCause();
        }
        return sb.toString();
    }
}
