package app.credential

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import permission.PermissionCallback

/**
 * A fragment without a view that FirmwareDownloader adds to the screen to ask for runtime
 * permissions; it answers the callback and takes itself off again.
 */
class PermissionRequestFragment : Fragment() {
    private var pending: Array<String> = emptyArray()
    private var callback: PermissionCallback? = null

    fun ask(permissions: Array<String>, answer: PermissionCallback) {
        pending = permissions
        callback = answer
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        // An empty result (the request was interrupted) counts every asked permission as denied.
        pending.forEachIndexed { i, permission ->
            val result = grantResults.getOrNull(i) ?: PackageManager.PERMISSION_DENIED
            if (result == PackageManager.PERMISSION_GRANTED) granted.add(permission) else denied.add(permission)
        }
        val answer = callback
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        answer?.onPermissionResult(granted, denied, denied.isEmpty())
    }

    companion object {
        const val TAG = "PermissionRequestFragment"
        const val REQUEST_CODE = 0x4b1
    }
}
