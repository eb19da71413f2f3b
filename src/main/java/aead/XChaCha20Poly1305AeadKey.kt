package aead

import com.google.crypto.tink.aead.XChaCha20Poly1305Key
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.util.SecretBytes

/** Builds Tink's XChaCha20-Poly1305 key from its variant, key bytes and ID requirement. */
object XChaCha20Poly1305AeadKey {
    @JvmStatic
    fun create(variant: XChaCha20Poly1305Parameters.Variant, keyBytes: SecretBytes, idRequirement: Int?): XChaCha20Poly1305Key =
        XChaCha20Poly1305Key.create(variant, keyBytes, idRequirement)
}
