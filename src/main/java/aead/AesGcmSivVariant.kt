package aead

import com.google.crypto.tink.aead.AesGcmSivParameters

/** The output-prefix variants of Tink's AES-GCM-SIV parameters. */
object AesGcmSivVariant {
    @JvmField val TINK: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.TINK
    @JvmField val CRUNCHY: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.CRUNCHY
    @JvmField val NO_PREFIX: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.NO_PREFIX
}
