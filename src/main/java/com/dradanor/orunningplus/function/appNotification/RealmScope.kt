package com.dradanor.orunningplus.function.appNotification

import io.realm.kotlin.MutableRealm

/** The write transaction that a [BlockWithScopeAndRealm] runs in. */
class RealmScope(val realm: MutableRealm)
