package keys

import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.util.SecretBytes

/**
 * Collects a parsed key's parameters, key bytes and ID requirement (or, for AES-CMAC parameters,
 * the sizes and the variant) and builds the key with Tink's builders. The constructor's argument
 * is the marker of the key kind (the callers pass null of a tag type) and is unused.
 */
class KeyBuilder(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    var parameters: Any? = null
    var keyBytes: SecretBytes? = null
    /** The ID requirement of a key (Int?), or the variant of AES-CMAC parameters. */
    var idOrVariant: Any? = null
    private var keySizeBytes = 0
    private var tagSizeBytes = 0

    fun setKeySizeBytes(size: Int) {
        keySizeBytes = size
    }

    fun setTagSizeBytes(size: Int) {
        tagSizeBytes = size
    }

    fun buildAesGcmKey(): AesGcmKey = AesGcmKey.builder()
        .setParameters(parameters as AesGcmParameters)
        .setKeyBytes(keyBytes!!)
        .setIdRequirement(idOrVariant as Int?)
        .build()

    fun buildAesGcmSivKey(): AesGcmSivKey = AesGcmSivKey.builder()
        .setParameters(parameters as AesGcmSivParameters)
        .setKeyBytes(keyBytes!!)
        .setIdRequirement(idOrVariant as Int?)
        .build()

    fun buildAesCmacParameters(): AesCmacParameters = AesCmacParameters.builder()
        .setKeySizeBytes(keySizeBytes)
        .setTagSizeBytes(tagSizeBytes)
        .setVariant(idOrVariant as AesCmacParameters.Variant)
        .build()

    fun buildAesCmacKey(): AesCmacKey = AesCmacKey.builder()
        .setParameters(parameters as AesCmacParameters)
        .setAesKeyBytes(keyBytes!!)
        .setIdRequirement(idOrVariant as Int?)
        .build()

    fun buildHmacKey(): HmacKey = HmacKey.builder()
        .setParameters(parameters as HmacParameters)
        .setKeyBytes(keyBytes!!)
        .setIdRequirement(idOrVariant as Int?)
        .build()
}
