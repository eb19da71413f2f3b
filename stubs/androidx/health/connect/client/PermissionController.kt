// Stand-in for Health Connect (androidx.health.connect.client), which no registry here serves: only
// the members this app calls. There is no Health Connect provider: nothing is granted, and a write
// is kept in memory for a run to read.
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    /** Withdraws every permission the app holds; with nothing ever granted there is nothing to do. */
    suspend fun revokeAllPermissions() {}

    companion object {
        /** Asking grants nothing: the result is always the empty set. */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>): Intent =
                    Intent("androidx.health.ACTION_REQUEST_PERMISSIONS")

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> = emptySet()

                override fun getSynchronousResult(context: Context, input: Set<String>): SynchronousResult<Set<String>> =
                    SynchronousResult(emptySet())
            }
    }
}
