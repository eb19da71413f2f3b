// Stand-in for Realm Kotlin's change notifications: each carries the current snapshot.
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

interface ResultsChange<T : BaseRealmObject> {
    val list: RealmResults<T>
}

interface InitialResults<T : BaseRealmObject> : ResultsChange<T>
interface UpdatedResults<T : BaseRealmObject> : ResultsChange<T>

interface RealmChange<R> {
    val realm: R
}

interface InitialRealm<R> : RealmChange<R>
interface UpdatedRealm<R> : RealmChange<R>
