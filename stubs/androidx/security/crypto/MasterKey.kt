// Stand-in for androidx.security:security-crypto, which no registry here serves: only the members
// this app calls. There is no Android Keystore on the host, so the key is a plain description of
// the scheme that was asked for.
package androidx.security.crypto

import android.content.Context

class MasterKey private constructor(val keyAlias: String, val keyScheme: KeyScheme?) {
    enum class KeyScheme { AES256_GCM }

    class Builder(private val context: Context, private val keyAlias: String = DEFAULT_MASTER_KEY_ALIAS) {
        private var keyScheme: KeyScheme? = null

        fun setKeyScheme(keyScheme: KeyScheme): Builder = apply { this.keyScheme = keyScheme }

        fun build(): MasterKey = MasterKey(keyAlias, keyScheme)
    }

    companion object {
        const val DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
