package keyhandle;

/** The signature algorithms a KeyHandle signs with, as java.security Signature names. */
public enum SignAlgorithm {
    ECDSA("SHA256withECDSA");

    public final String signatureName;

    SignAlgorithm(String signatureName) {
        this.signatureName = signatureName;
    }
}
