/*
 * Runs the goal menu's continue step as a suspend (CoroutineScope) -> Unit block: it runs a
 * blocking Realm write, then passes the label and the goal to c_2.k0, then gives d_2.E a block
 * that creates LogoutDismissCoroutine.
 */
package com.bridetia.healthapp.dialog

import app.data.RealmConfigs
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

class ContinueGoalCoroutine(
    private val dialog: com.bridetia.healthapp.dialog.MyGoalMoreDialog
) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: MyGoalMoreDialog, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {

        run {
            RealmConfigs.getRealm().writeBlocking {
                // writeBlocking returns only after this transaction commits, so c_2.k0 runs after
                // the update with 0 and 2 is stored.
                GoalTaskUpdateAction(dialog, 0, 2).invoke(this)
            }
        }
        run { c_2.k0("继续", dialog.goal) }
        d_2.E(scope) {
            LogoutDismissCoroutine(dialog)
        }
    }
}
