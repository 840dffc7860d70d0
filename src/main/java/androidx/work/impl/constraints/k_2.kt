package androidx.work.impl.constraints

import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.ui.activity.ProfileActivity
import com.bridetia.healthapp.ui.activity.ProfileJourneyImageLoader
import io.realm.kotlin.notifications.SingleQueryChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import sc.JourneyState

/** Collects the active journey query ([kind] 1: the profile screen's journey icon). */
class k_2(val scope: CoroutineScope, val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val journey = (value as? SingleQueryChange<*>)?.obj as Journey?
        ProfileJourneyImageLoader(JourneyState(journey), target as ProfileActivity).invoke(scope)
    }
}
