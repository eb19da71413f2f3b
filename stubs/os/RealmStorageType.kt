// Stand-in for Realm Kotlin's RealmStorageType (under the package the app's minified code names):
// how a model class is stored, on its own or embedded in its parent.
package os

enum class RealmStorageType {
    STANDARD,
    EMBEDDED,
    ASYMMETRIC,
}
