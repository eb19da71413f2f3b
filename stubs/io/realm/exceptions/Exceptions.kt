// Stand-in for the Realm Java library's exceptions: only the ones this app names.
package io.realm.exceptions

open class RealmException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

class RealmFileException(message: String?, cause: Throwable? = null) : RealmException(message, cause)
