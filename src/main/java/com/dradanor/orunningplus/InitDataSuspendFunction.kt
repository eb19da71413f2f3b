package com.dradanor.orunningplus

import database.initRealm

/**
 * Initialises the Realm database on whatever dispatcher the caller runs on.
 */
suspend fun InitDataSuspendFunction() {
        initRealm()
    }
