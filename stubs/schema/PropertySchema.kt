// Stand-in for Realm Kotlin's property metadata (PropertyMetadata, under the names the app's
// minified property accessors use): a stored property's name and its column key, which in the
// stand-in is the index of the field among the object's stored fields (see
// io.realm.kotlin.internal.StandInStore.fields). b/name and d/key are the same values.
package schema

class PropertySchema(@JvmField val name: String, @JvmField val key: Long) {
    @JvmField val b: String = name
    @JvmField val d: Long = key
}
