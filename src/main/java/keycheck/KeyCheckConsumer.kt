package keycheck

import app.resources.StringResources
import com.dradanor.orunningplus.bean.TestKeyBean
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.utils.PrefsStore
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the server's answer to a test-key check (checkKey.php). An answer means the server
 * accepted [key]: it is stored as TEST_KEY_VALUE, which the key screen shows the next time it
 * opens, and a success toast is shown. A refused key arrives as an error and never reaches here.
 */
class KeyCheckConsumer(
    private val activity: KeyCheckActivity,
    private val key: String,
) : Consumer<TestKeyBean> {
    override fun accept(bean: TestKeyBean) {
        PrefsStore.putValue(key, "TEST_KEY_VALUE")
        activity.showToast(StringResources.key_test_success)
    }
}
