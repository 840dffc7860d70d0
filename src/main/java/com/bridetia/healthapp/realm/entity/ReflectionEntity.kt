/*
 * Embedded Realm object for a reflection record; camelCase properties read and write the
 * snake_case stored fields.
 */
package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.EmbeddedRealmObject

class ReflectionEntity : EmbeddedRealmObject {
    var related_id: Int = 0

    var type: Int = 0

    var parent_type: Int = 1

    var showIntro: Boolean = false
    /**
     * Delegates to related_id, so both names share one stored value.
     */
    var relatedId: Int get() = related_id; set(value) { related_id = value }
    var parentType: Int get() = parent_type; set(value) { parent_type = value }
}
