package builder

import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.mac.HmacParameters

/**
 * Collects the parameters of a parsed AES-GCM or HMAC key and builds them with Tink's builders:
 * for AES-GCM ivOrTagSize is the IV size and tagSizeOrHash the tag size, for HMAC ivOrTagSize is
 * the tag size and tagSizeOrHash the hash type. The constructor's argument is unused (the callers
 * pass null of the type that picked the constructor).
 */
class ParametersBuilder(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    var keySizeBytes: Int = 0
    var ivOrTagSize: Int = 0
    var tagSizeOrHash: Any? = null
    var variant: Any? = null

    fun buildAesGcmParameters(): AesGcmParameters = AesGcmParameters.builder()
        .setKeySizeBytes(keySizeBytes)
        .setIvSizeBytes(ivOrTagSize)
        .setTagSizeBytes(tagSizeOrHash as Int)
        .setVariant(variant as AesGcmParameters.Variant)
        .build()

    fun buildHmacParameters(): HmacParameters = HmacParameters.builder()
        .setKeySizeBytes(keySizeBytes)
        .setTagSizeBytes(ivOrTagSize)
        .setHashType(tagSizeOrHash as HmacParameters.HashType)
        .setVariant(variant as HmacParameters.Variant)
        .build()
}
