package com.bridetia.core.component.dialog

import com.bridetia.healthapp.realm.entity.DressUp
import io.realm.kotlin.MutableRealm

/** 写入默认装扮（type == 0），供还没有默认装扮的用户使用 */
class SaveDefaultDressUp(private val caseIndex: Int) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = realm.copyToRealm(DressUp().apply { type = 0 })
}
