package com.dradanor.orunningplus

import kotlinx.coroutines.m0_2
import kotlinx.coroutines.withContext

    /**
     * Moves the Realm initialisation onto the m0_2.a dispatcher and suspends until it finishes.
     */
    suspend fun InitDataLaunchFunction() {
        withContext(m0_2.a) {
            InitDataSuspendFunction()
        }
    }
