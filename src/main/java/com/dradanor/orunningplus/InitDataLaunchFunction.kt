package com.dradanor.orunningplus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * Moves the Realm initialisation onto the Dispatchers.Default dispatcher and suspends until it finishes.
     */
    suspend fun InitDataLaunchFunction() {
        withContext(Dispatchers.Default) {
            InitDataSuspendFunction()
        }
    }
