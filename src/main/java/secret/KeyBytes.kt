package secret

import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.util.SecretBytes

/** Key material as Tink holds it: a copy of the bytes, readable only with secret-key access. */
object KeyBytes {
    @JvmStatic
    fun copyOf(bytes: ByteArray, access: SecretKeyAccess?): SecretBytes = SecretBytes.copyFrom(bytes, access)
}
