/*
 * Runs ExportAllDataTask for the given LimitUserInfoActivity on Dispatchers.IO, so run() suspends
 * its caller until that export returns.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LimitUserInfoTask(private val activity: LimitUserInfoActivity) {
    
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ExportAllDataTask(activity).run()
        }
    }
}
