package crypto

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The same key material as [AES], under the names the Drive restore reads. */
object AppContext {
    @JvmStatic
    fun getSecretKey(key: String): SecretKeySpec = AES.createKeySpec(key)

    @JvmStatic
    fun getIv(key: String): IvParameterSpec = AES.createIvSpec(key)
}
