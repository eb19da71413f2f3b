package app.credential;

/**
 * Encrypts and decrypts the texts that the credential requests store (the AES-CBC cipher under the
 * root key): each method returns the result as text, or "" when it cannot.
 */
public interface RequestContext {
    String decrypt(String text, String alias);

    String encrypt(String text, String alias);
}
