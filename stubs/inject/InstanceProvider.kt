// Stand-in for Firebase's inject.Provider (not served), under the name that androidx.room.e
// (case 19) uses: hands out an instance, or null when the component is absent.
package inject

fun interface InstanceProvider<T> {
    fun get(): T
}
