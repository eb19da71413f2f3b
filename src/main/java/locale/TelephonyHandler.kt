package locale

import android.content.Context
import android.util.SparseArray
import app.fc.connector.FcConnector
import app.handlers.SwitchedConsumer
import contact.ContactEntry
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Answers an FC watch's call-related requests (hang up, reply by SMS with a quick message) for the
 * phone. It listens to the connector's event stream from construction on (SwitchedConsumer kind
 * 17); the reply goes to the contact the watch names, looked up in [contacts] by name, or to
 * [defaultContact].
 */
class TelephonyHandler(@JvmField val context: Context, @JvmField val connector: FcConnector) {

    /** The watch's contacts by their slot on the watch; null until the contact list is synced. */
    @JvmField
    var contacts: SparseArray<ContactEntry>? = null

    /** The number a quick reply goes to when the watch names no stored contact. */
    @JvmField
    var defaultContact: ContactEntry? = null

    private val subscription: Disposable = connector.sendSubject.subscribe(SwitchedConsumer(this, 17))

    /** Stops answering the watch. */
    fun release() {
        subscription.dispose()
    }
}
