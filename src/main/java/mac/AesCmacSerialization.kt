package mac

import com.google.crypto.tink.mac.AesCmacParameters
import java.security.GeneralSecurityException

/**
 * The AES-CMAC variant for a key's proto output prefix type (com.google.crypto.tink.proto.
 * OutputPrefixType), as Tink's serialization maps it. The type is taken by its constant's name so
 * this compiles against either Tink jar.
 */
object AesCmacSerialization {
    @JvmStatic
    fun toVariant(outputPrefixType: Any): AesCmacParameters.Variant = when ((outputPrefixType as Enum<*>).name) {
        "TINK" -> AesCmacParameters.Variant.TINK
        "CRUNCHY" -> AesCmacParameters.Variant.CRUNCHY
        "LEGACY" -> AesCmacParameters.Variant.LEGACY
        "RAW" -> AesCmacParameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
    }
}
