package cipher;

/** The cipher algorithms a CipherFactory can build handlers for, with their JCA transformations. */
public enum CipherMode {
    AES_CBC("AES/CBC/PKCS5Padding"),
    AES_GCM("AES/GCM/NoPadding"),
    RSA_OAEP("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

    public final String transformation;

    CipherMode(String transformation) {
        this.transformation = transformation;
    }
}
