// Stand-in for Realm Kotlin's DynamicRealmObject under the shrinker's name (dynamic realms aren't used here).
package dynamicrealm

import io.realm.kotlin.types.BaseRealmObject

interface DynamicObject : BaseRealmObject
