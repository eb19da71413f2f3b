/*
 * Adds DynamicMutableRealmObject to the inherited reference holder and declares no members.
 */
package realm.dynamic

import io.realm.kotlin.dynamic.DynamicMutableRealmObject

class ManagedDynamicObject : BaseRealmObjectHolder(),
    DynamicMutableRealmObject
