package aead

import com.google.crypto.tink.aead.AesGcmParameters

/** The output-prefix variants of Tink's AES-GCM parameters, under the names the key parsers use. */
object AesGcmVariant {
    @JvmField val TINK: AesGcmParameters.Variant = AesGcmParameters.Variant.TINK
    @JvmField val CRUNCHY: AesGcmParameters.Variant = AesGcmParameters.Variant.CRUNCHY
    @JvmField val NO_PREFIX: AesGcmParameters.Variant = AesGcmParameters.Variant.NO_PREFIX
}
