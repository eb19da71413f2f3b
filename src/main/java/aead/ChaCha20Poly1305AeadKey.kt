package aead

import com.google.crypto.tink.aead.ChaCha20Poly1305Key
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters
import com.google.crypto.tink.util.SecretBytes

/** Builds Tink's ChaCha20-Poly1305 key from its variant, key bytes and ID requirement. */
object ChaCha20Poly1305AeadKey {
    @JvmStatic
    fun create(variant: ChaCha20Poly1305Parameters.Variant, keyBytes: SecretBytes, idRequirement: Int?): ChaCha20Poly1305Key =
        ChaCha20Poly1305Key.create(variant, keyBytes, idRequirement)
}
