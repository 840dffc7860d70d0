// Stand-in for Realm Kotlin's io.realm.kotlin.dynamic.DynamicMutableRealmObject (dynamic realms aren't used here).
package io.realm.kotlin.dynamic

import io.realm.kotlin.types.BaseRealmObject

interface DynamicMutableRealmObject : BaseRealmObject
