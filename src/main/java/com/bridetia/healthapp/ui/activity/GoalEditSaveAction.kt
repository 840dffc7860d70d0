/*
 * When invoked as a suspend function, shows a translated toast and then finishes the held
 * activity; the scope argument is not used.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

class GoalEditSaveAction(val activity: GoalEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(activity.getString(StringIds.translation_a_540))
        activity.finish()
    }
}
