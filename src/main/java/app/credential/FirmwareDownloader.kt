package app.credential

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import permission.PermissionCallback

/**
 * Asks for runtime permissions from a screen (an activity or a fragment): permissions(list)
 * .request(callback) answers with the granted and denied lists, request(list) emits whether all
 * were granted. Permissions already held are answered at once, without asking.
 */
class FirmwareDownloader private constructor(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
) {
    constructor(activity: FragmentActivity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    private val context: Context
        get() = activity ?: fragment!!.requireContext()

    private val fragmentManager: FragmentManager
        get() = activity?.supportFragmentManager ?: fragment!!.childFragmentManager

    /** The permissions to ask for; request(...) on the result asks. */
    fun permissions(permissions: List<String>): Request = Request(permissions.distinct())

    fun permissions(vararg permissions: String): Request = Request(permissions.distinct())

    fun permission(permissions: List<String>): Request = permissions(permissions)

    /** Emits once: true when every permission is granted. */
    fun request(permissions: List<String>): Observable<Boolean> = Observable.create { emitter ->
        Request(permissions.distinct()).request { _, _, allGranted ->
            emitter.onNext(allGranted)
            emitter.onComplete()
        }
    }

    fun request(vararg permissions: String): Observable<Boolean> = request(permissions.toList())

    inner class Request(private val permissions: List<String>) {
        fun request(callback: PermissionCallback) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                callback.onPermissionResult(ArrayList(permissions), ArrayList<String>(), true)
                return
            }
            val held = permissions.filterNot { it in missing }
            val asker = PermissionRequestFragment()
            fragmentManager.beginTransaction().add(asker, PermissionRequestFragment.TAG).commitNow()
            asker.ask(missing.toTypedArray(), PermissionCallback { granted, denied, _ ->
                val allGranted = ArrayList<Any?>(held).apply { addAll(granted) }
                callback.onPermissionResult(allGranted, denied, denied.isEmpty())
            })
        }
    }
}
