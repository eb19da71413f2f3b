package manager

import com.dradanor.orunningplus.utils.PrefsStore

/** Records the user's consent to the privacy policy. */
class AgreementManager private constructor() {

    /** Stores the same consent flag that the policy screen's agree row sets. */
    fun agree() {
        PrefsStore.putValue(true, "IS_CREATE_POLICY")
    }

    companion object {
        private val instance = AgreementManager()

        @JvmStatic
        fun getInstance(): AgreementManager = instance
    }
}
