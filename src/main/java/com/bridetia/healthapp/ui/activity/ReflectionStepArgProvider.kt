/*
 * Each time it is invoked, it returns one value from ReflectionStepActivity chosen by caseId.
 * Cases 0 to 5 read intent extras, case 6 loads a ReflectionEntry from the resource realm, and any
 * other id goes to c_2.x with the reflection nav host id.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bridetia.healthapp.R
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import resourcedb.ResourceRealm as RealmManager

class ReflectionStepArgProvider(
    private val activity: ReflectionStepActivity,
    private val caseId: Int,
) : () -> Any? {
    /**
     * With no intent, case 0 gives an empty string, 1 and 5 give false, and 2, 3 and 4 give null.
     * An absent extra gives -1 for case 2.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> activity.intent?.getStringExtra("key_trigger_source").orEmpty()
        1 -> activity.intent?.getBooleanExtra("key_already_track_view", false) ?: false
        2 -> activity.intent?.getIntExtra("key_reflection_resource_id", -1)
        3 -> activity.intent?.getStringExtra("key_reflection_id")
        4 -> activity.intent?.getStringExtra("object_id")
        5 -> activity.intent?.getBooleanExtra("key_direct_show_summarize", false) ?: false
        // first().find() yields null when no entry's id equals idLazy.
        6 -> RealmManager.getRealm()
            .query(ReflectionEntry::class, "id == $0", activity.idLazy).first().find()
        else -> c_2.x(activity, R.id.nav_host_fragment_reflection)
    }
}
