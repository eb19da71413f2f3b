package app.device;

/**
 * A FOTA run registered with the FotaNotifier: the agent session whose FotaManager callbacks are
 * told each status step.
 */
public final class FotaSession {
    public final ColorTable colorTable;

    public FotaSession(ColorTable colorTable) {
        this.colorTable = colorTable;
    }
}
