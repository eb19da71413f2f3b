package params;

/**
 * Arguments passed between the credential code's steps, one class for several uses (kind): kind 24
 * carries what a CredentialApplier needs (client, context, signer, network capability); flag holds
 * a thread-local marker that TaskRunner kind 19 sets to true on the thread that runs it.
 */
public final class CredentialParams {
    public final int kind;
    public final int mode;
    public Object credentialClient;
    public Object context;
    public Object signer;
    public Object networkCapability;
    public Object flag = new ThreadLocal<Boolean>();

    public CredentialParams(int kind, int mode) {
        this.kind = kind;
        this.mode = mode;
    }
}
