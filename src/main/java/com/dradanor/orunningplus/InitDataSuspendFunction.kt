/*
 * Runs RealmManager's Realm initialisation as a suspending call that callers can await.
 */
package com.dradanor.orunningplus

import db.RealmManager

suspend fun InitDataSuspendFunction() {
        RealmManager.initRealm()
    }
