package cipher;

/** Hands out decrypt and encrypt handlers that share one key, algorithm and parameter spec. */
public interface CipherHandlerFactory {
    DecryptHandler getDecryptHandler();

    EncryptHandler getEncryptHandler();
}
