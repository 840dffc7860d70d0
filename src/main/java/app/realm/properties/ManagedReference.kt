package app.realm.properties

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.types.BaseRealmObject

// The managed-object link the generated accessors read under the decompiler's names; null while the object is unmanaged.
internal val BaseRealmObject.realmReference: RealmObjectReference<*>?
    get() = (this as? RealmObjectInternal)?.io_realm_kotlin_objectReference ?: (this as? v1_2)?.y()
internal val BaseRealmObject.managedObject get() = realmReference
internal val BaseRealmObject.accessor get() = realmReference
