package checks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import io.realm.kotlin.ext.isManaged as managed
import io.realm.kotlin.ext.isValid as valid
import io.realm.kotlin.types.BaseRealmObject

/** Checks before acting on a context (still alive?) or a realm object (held by a realm? still valid?). */
object ContextChecks {

    /** The activity behind [context], if any. */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** True when [context] belongs to an activity that is finishing or gone: nothing should be loaded into it. */
    @JvmStatic
    fun isDestroyed(context: Context?): Boolean {
        val activity = activityOf(context) ?: return context == null
        return activity.isFinishing || activity.isDestroyed
    }

    @JvmStatic fun isInvalid(context: Context?): Boolean = isDestroyed(context)

    /** True when [obj] lives in a realm (queries and parents work on it), false for a detached copy. */
    @JvmStatic fun isManaged(obj: BaseRealmObject): Boolean = obj.managed()

    /** True while [obj] can be read: unmanaged objects always, managed ones until deleted. */
    @JvmStatic fun isValid(obj: BaseRealmObject): Boolean = obj.valid()

    /** Whether the goal is in a realm, so its journey can be looked up from it directly. */
    @JvmStatic fun hasJourney(goal: BaseRealmObject): Boolean = isManaged(goal)

    /** Whether the completed task is in a realm, so its goal (its parent) can be reached. */
    @JvmStatic fun isCompleted(task: BaseRealmObject): Boolean = isManaged(task)

    /** Whether a reflection can be written for the task: it must still be valid. */
    @JvmStatic fun canReflect(task: BaseRealmObject): Boolean = isValid(task)

    /** Whether the reflection can still be opened. */
    @JvmStatic fun canOpenReflection(reflection: BaseRealmObject): Boolean = isValid(reflection)

    /** The owned outfit made from a shop outfit entry. */
    @JvmStatic
    fun toOutfits(entry: OutfitsEntry): Outfits = Outfits().apply {
        outfits_id = entry.outfits_id
        outfits_shop_id = entry.outfits_shop_id
        category_id = entry.category_id
        json_name = entry.json_name
        thumbnail_name = entry.thumbnail_name
        name_zh = entry.name_zh
        name_en = entry.name_en
        sort = entry.sort
    }
}
