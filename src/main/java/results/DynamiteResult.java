package results;

/**
 * The choice a dynamite.ModuleResolver makes between a module's local and remote copy: the
 * versions it found and the copy it selected (-1 local, 1 remote, 0 none).
 */
public final class DynamiteResult {
    public int localVersion;
    public int remoteVersion;
    public int selectedModule;
    /** The resolver's policy kind the result was made for. */
    public final int kind;

    public DynamiteResult(int kind) {
        this.kind = kind;
    }
}
