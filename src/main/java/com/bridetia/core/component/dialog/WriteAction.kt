package com.bridetia.core.component.dialog

import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/** 旅程的写事务：6 写入完成天数，7 写入主题色 */
class WriteAction(private val journey: Journey, private val caseIndex: Int, private val payload: Any?) :
    (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val latest = realm.findLatest(journey) ?: return null
        when (caseIndex) {
            6 -> latest.completedDays = (payload as Ref.IntRef).element
            else -> latest.themeColor = payload as String
        }
        return Unit
    }
}
