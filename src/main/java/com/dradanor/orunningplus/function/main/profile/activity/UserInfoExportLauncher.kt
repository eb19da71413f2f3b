package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoExportLauncher(private val activity: UserInfoActivity) {
    
    /**
     * Moves the export onto the IO dispatcher because it reads the database and writes a file.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UserInfoExportTask(activity).run()
        }
    }
}
