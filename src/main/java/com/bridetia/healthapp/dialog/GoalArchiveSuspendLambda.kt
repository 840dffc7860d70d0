package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.manager.AnalyticsStore
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.archiveGoal(dialog: GoalArchiveDialog) {
    if (dialog.archived) {
        val realm = RealmConfigs.getRealm()
        realm.writeBlocking(GoalCompleteClickHandler(dialog, 4))
        AnalyticsStore.factory.instance().refresh()
    }
    launch(Dispatchers.Main) {
        dialog.dismiss()
    }
}
