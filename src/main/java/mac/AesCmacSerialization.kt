package mac

import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException

/** The AES-CMAC variant for a key's proto output prefix type, as Tink's serialization maps it. */
object AesCmacSerialization {
    @JvmStatic
    fun toVariant(outputPrefixType: OutputPrefixType): AesCmacParameters.Variant = when (outputPrefixType) {
        OutputPrefixType.TINK -> AesCmacParameters.Variant.TINK
        OutputPrefixType.CRUNCHY -> AesCmacParameters.Variant.CRUNCHY
        OutputPrefixType.LEGACY -> AesCmacParameters.Variant.LEGACY
        OutputPrefixType.RAW -> AesCmacParameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
    }
}
