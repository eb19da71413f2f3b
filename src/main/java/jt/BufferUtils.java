package jt;

/**
 * Text for the result code of a FOTA run (ActiveCommand.result / resultInfo): 0 not run,
 * 1 done, 3 timed out, 4 the device answered with an error status.
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static String fromCode(int code) {
        switch (code) {
            case 0:
                return "not run";
            case 1:
                return "success";
            case 3:
                return "timeout";
            case 4:
                return "device error status";
            default:
                return "result " + code;
        }
    }
}
