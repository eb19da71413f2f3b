package aead

import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters

/** The output-prefix variants of Tink's ChaCha20-Poly1305 parameters. */
object ChaCha20Poly1305Variant {
    @JvmField val TINK: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.TINK
    @JvmField val CRUNCHY: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY
    @JvmField val NO_PREFIX: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX
}
