package status;

/**
 * Log text of a FOTA status step code (FotaManager.dispatchStep, FotaNotifier.notifyStep). The
 * steps carry no names in the tree, so the text is the code itself.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static String nameOf(int code) {
        return "step " + code;
    }
}
