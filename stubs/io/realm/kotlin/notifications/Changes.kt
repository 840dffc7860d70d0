// Stand-in for Realm Kotlin's io.realm.kotlin.notifications: what query flows emit (the current results after each write).
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

interface ResultsChange<T : BaseRealmObject> { val list: RealmResults<T> }
interface SingleQueryChange<O : BaseRealmObject> { val obj: O? }
