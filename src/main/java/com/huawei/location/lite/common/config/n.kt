// Misfiled obfuscated name that the decompiled code calls: Realm Kotlin's MutableRealm.copyToRealm
// with its default update policy. Only what the app calls, delegating to the library's API.
package com.huawei.location.lite.common.config

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.TypedRealmObject

/** copyToRealm(instance), update policy ERROR as by default. */
fun <T : TypedRealmObject> MutableRealm.n(instance: T): T = copyToRealm(instance)
