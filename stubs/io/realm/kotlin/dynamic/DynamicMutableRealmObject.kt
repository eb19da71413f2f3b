// Stand-in for Realm Kotlin's dynamic objects: a field of a stored object read and written by name.
package io.realm.kotlin.dynamic

import io.realm.kotlin.types.BaseRealmObject

interface DynamicRealmObject : BaseRealmObject

interface DynamicMutableRealmObject : DynamicRealmObject
