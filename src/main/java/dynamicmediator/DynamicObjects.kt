// Stand-in for Realm Kotlin's dynamic object implementations the mediator makes (DynamicRealmObjectImpl,
// DynamicMutableRealmObjectImpl, DynamicUnmanagedRealmObject) under the shrinker's names.
package dynamicmediator

import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2

open class DynamicObjectFactory : v1_2 {
    private var reference: w1_2? = null
    override fun C(reference: w1_2?) { this.reference = reference }
    override fun y(): w1_2? = reference
}

class DynamicMutableObjectFactory : DynamicObjectFactory()

class DynamicUnmanagedObject : DynamicObjectFactory()
