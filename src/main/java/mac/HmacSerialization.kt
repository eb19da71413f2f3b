package mac

import com.google.crypto.tink.mac.HmacParameters
import java.security.GeneralSecurityException

/**
 * The HMAC hash type and variant for a key's proto values (com.google.crypto.tink.proto.HashType
 * and OutputPrefixType), as Tink's serialization maps them. The proto constants are taken by name
 * so this compiles against either Tink jar.
 */
object HmacSerialization {
    @JvmStatic
    fun toHashType(hashType: Any): HmacParameters.HashType = when ((hashType as Enum<*>).name) {
        "SHA1" -> HmacParameters.HashType.SHA1
        "SHA224" -> HmacParameters.HashType.SHA224
        "SHA256" -> HmacParameters.HashType.SHA256
        "SHA384" -> HmacParameters.HashType.SHA384
        "SHA512" -> HmacParameters.HashType.SHA512
        else -> throw GeneralSecurityException("Unable to parse HashType: $hashType")
    }

    @JvmStatic
    fun toVariant(outputPrefixType: Any): HmacParameters.Variant = when ((outputPrefixType as Enum<*>).name) {
        "TINK" -> HmacParameters.Variant.TINK
        "CRUNCHY" -> HmacParameters.Variant.CRUNCHY
        "LEGACY" -> HmacParameters.Variant.LEGACY
        "RAW" -> HmacParameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
    }
}
