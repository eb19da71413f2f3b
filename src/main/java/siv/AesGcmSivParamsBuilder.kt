package siv

import com.google.crypto.tink.aead.AesGcmSivParameters

/** Collects the key size and variant of a parsed AES-GCM-SIV key and builds Tink's parameters. */
class AesGcmSivParamsBuilder(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    var keySizeBytes: Int = 0
    var variant: AesGcmSivParameters.Variant? = null

    fun build(): AesGcmSivParameters = AesGcmSivParameters.builder()
        .setKeySizeBytes(keySizeBytes)
        .setVariant(variant!!)
        .build()
}
