/*
 * Suspend function of two nullable Realm result-change notifications that ignores both and returns
 * the same constant string every time.
 */
package com.bridetia.healthapp.ui.activity

import io.realm.kotlin.notifications.ResultsChange

class BlankStringCoroutine : suspend (ResultsChange<*>?, ResultsChange<*>?) -> String {
    override suspend fun invoke(first: ResultsChange<*>?, second: ResultsChange<*>?): String {
        return ""
    }
}
