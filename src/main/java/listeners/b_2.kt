// Minified name the write blocks use for a stored Realm object (BaseRealmObject).
package listeners

typealias b_2 = io.realm.kotlin.types.BaseRealmObject
