package results

/** A change of a Realm query's results, as a results flow emits it. */
typealias QueryChange<T> = io.realm.kotlin.notifications.ResultsChange<T>
