package aead

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters

/** The output-prefix variants of Tink's XChaCha20-Poly1305 parameters. */
object XChaCha20Poly1305Variant {
    @JvmField val TINK: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.TINK
    @JvmField val CRUNCHY: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
    @JvmField val NO_PREFIX: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX
}
