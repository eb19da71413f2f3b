// Stand-in for Realm Kotlin's class metadata (ClassMetadata, under the names the app's minified
// property accessors use): the stored properties of one model class, found by name or by column
// key, and its primary key property. f/primaryKeyProperty, a/propertyByKey are the same lookups.
package schema

import io.realm.kotlin.internal.StandInStore

class ObjectSchema(@JvmField val clazz: Class<*>) {
    @JvmField val properties: List<PropertySchema> =
        StandInStore.fields(clazz).mapIndexed { i, f -> PropertySchema(f.name, i.toLong()) }

    @JvmField val primaryKeyProperty: PropertySchema? =
        StandInStore.primaryKey(clazz)?.let { pk -> properties.firstOrNull { it.name == pk.name } }

    @JvmField val f: PropertySchema? = primaryKeyProperty

    /** The property of column key, or null. */
    fun propertyByKey(key: Long): PropertySchema? = properties.firstOrNull { it.key == key }

    fun a(key: Long): PropertySchema? = propertyByKey(key)

    /** The property named name; a name the class does not store is refused. */
    fun b(name: String): PropertySchema = properties.firstOrNull { it.name == name }
        ?: StandInStore.field(clazz, name)?.let { f -> properties.firstOrNull { it.name == f.name } }
        ?: throw IllegalArgumentException("Schema for type '${clazz.simpleName}' doesn't contain a property named '$name'")
}
