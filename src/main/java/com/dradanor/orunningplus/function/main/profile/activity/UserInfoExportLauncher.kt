package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoExportLauncher(private val activity: UserInfoActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As the profile page launches it in its scope (the continuation slot is passed as null). */
    constructor(activity: UserInfoActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    
    /**
     * Moves the export onto the IO dispatcher because it reads the database and writes a file.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UserInfoExportTask(activity).run()
        }
    }
}
