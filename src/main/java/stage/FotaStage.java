package stage;

/**
 * The stage of an Airoha FOTA run: the image is transferred, then committed (FotaManager sets
 * Commit once the transfer completed).
 */
public enum FotaStage {
    Transfer,
    Commit
}
