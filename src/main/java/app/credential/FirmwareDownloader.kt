package app.credential

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import io.reactivex.rxjava3.core.Observable
import permission.PermissionCallback

/**
 * Asks for runtime permissions from a screen (an activity or a fragment) through PermissionX:
 * permissions(list).request(callback) answers with the granted and denied lists, request(list)
 * emits whether all were granted.
 */
class FirmwareDownloader private constructor(private val mediator: PermissionMediator) {
    constructor(activity: FragmentActivity) : this(PermissionMediator(activity))
    constructor(fragment: Fragment) : this(PermissionMediator(fragment))

    /** The permissions to ask for; request(...) on the result asks. */
    fun permissions(permissions: List<String>): Request = Request(permissions)

    fun permissions(vararg permissions: String): Request = Request(permissions.toList())

    fun permission(permissions: List<String>): Request = permissions(permissions)

    /** Emits once: true when every permission is granted. */
    fun request(permissions: List<String>): Observable<Boolean> = Observable.create { emitter ->
        Request(permissions).request { _, _, allGranted ->
            emitter.onNext(allGranted)
            emitter.onComplete()
        }
    }

    fun request(vararg permissions: String): Observable<Boolean> = request(permissions.toList())

    inner class Request(private val permissions: List<String>) {
        fun request(callback: PermissionCallback) {
            mediator.permissions(permissions).request { allGranted, grantedList, deniedList ->
                callback.onPermissionResult(ArrayList(grantedList), ArrayList(deniedList), allGranted)
            }
        }
    }
}
