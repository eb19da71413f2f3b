package params;

import cipher.CipherMode;

/** The settings of one cipher operation: the algorithm, set by the factory after construction. */
public final class CipherParams {
    /** Which of the merged parameter kinds this is (the cipher factories make kind 7). */
    public final int kind;
    public CipherMode mode;

    public CipherParams(int kind) {
        this.kind = kind;
    }
}
