package crypto

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES/CBC key material of the Drive backup: the 16-character key text gives both the key and
 * the IV (its UTF-8 bytes), so a backup made with one account's key opens only with the same key.
 */
object AES {
    @JvmStatic
    fun createKeySpec(key: String): SecretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")

    @JvmStatic
    fun createIvSpec(key: String): IvParameterSpec =
        IvParameterSpec(key.toByteArray(Charsets.UTF_8).copyOf(16))
}
