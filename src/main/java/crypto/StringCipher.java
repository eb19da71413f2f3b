/*
 * Declares a keyed two-way string transform: encrypt and decrypt each take the value and a key
 * string.
 */
package crypto;

public interface StringCipher {
    String decrypt(String value, String key);

    String encrypt(String value, String key);
}
