package com.dradanor.orunningplus.function.details.ixbeBexDetails

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/** The first object of the class that matches the query (arguments as $0, $1 ...), or null. */
fun <T : TypedRealmObject> TypedRealm.queryFirst(clazz: KClass<T>, query: String, vararg args: Any?): T? =
    query(clazz, query, *args).first().find()
