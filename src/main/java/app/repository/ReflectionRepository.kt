/*
 * Loads reflection categories and reflections from the resource database as detached copies.
 * loadReflectionCategories copies every category, collects the distinct reflection ids they
 * reference and, when asked, attaches the matching reflections through a single loadReflections
 * call. loadReflections strips or sorts each reflection's questions, and selectReflections orders
 * the results by the requested ids.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class ReflectionRepository {
    fun loadReflectionCategories(num: Int, isNeedValid: Boolean): ArrayList<ReflectionCategoryEntry> {
        val categories: ArrayList<ReflectionCategoryEntry> = arrayListOf()
        val reflectionIds: ArrayList<Int> = arrayListOf()
        val entries = Realmer.getRealm().query<ReflectionCategoryEntry>("TRUEPREDICATE").find()
        entries.forEach { category ->
            val reflectionCategory = category.copyFromRealm()
            reflectionCategory.reflectionIds.forEach { id ->
                if (!reflectionIds.contains(id)) reflectionIds.add(id)
            }
            categories.add(reflectionCategory)
        }
        if (isNeedValid && reflectionIds.isNotEmpty()) {
            val reflections = loadReflections(reflectionIds, false)
            categories.forEach { category ->
                category.reflectionIds.forEach { reflectionId ->
                    reflections.find { it.id == reflectionId }?.let {
                        // When num is above zero, each category is capped at num reflections,
                        // counted among those actually found; zero or less adds all of them. With
                        // num 2 and ids [4,7,9] where 7 is missing, the category gets 4 and 9.
                        if (num > 0) {
                            if (category.reflections.size < num) category.reflections.add(it)
                        } else {
                            category.reflections.add(it)
                        }
                    }
                }
            }
        }
        // Sorting runs after reflections are attached and uses the comparator in mode 1; a single
        // category is left as it is.
        if (categories.size > 1) categories.sortWith(ReflectionComparator(1))
        return categories
    }

    companion object {
        @Volatile
        var instance: ReflectionRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: ReflectionRepository().also { field = it }
                }
            }
            set

        fun findReflection(repository: ReflectionRepository, reflectionId: Int): ReflectionEntry? {
            val realm = Realmer.getRealm()
            val entry = realm.query<ReflectionEntry>("id == $0", reflectionId).first().find()
            val reflection = entry?.let {
                it.copyFromRealm()
            }
            // Only the copy loses its questions; the stored reflection keeps them.
            reflection?.questions?.clear()
            return reflection
        }

        fun loadReflections(reflectionIds: List<Int>, forResult: Boolean): ArrayList<ReflectionEntry> {
            val reflections: ArrayList<ReflectionEntry> = arrayListOf()
            // An empty id list returns at once without querying.
            if (reflectionIds.isEmpty()) return reflections
            val realm = Realmer.getRealm()
            val entries = realm.query<ReflectionEntry>("id IN $0", reflectionIds).find()
            entries.forEach { reflection ->
                val reflectionEntry = reflection.copyFromRealm()
                // With forResult false, each copy's questions are emptied. With true, they are
                // kept and sorted with the comparator in mode 2 when there are at least two.
                if (!forResult) reflectionEntry.questions.clear()
                else if (reflectionEntry.questions.size > 1) reflectionEntry.questions.sortWith(ReflectionComparator(2))
                reflections.add(reflectionEntry)
            }
            return selectReflections(reflections, reflectionIds)
        }

        fun selectReflections(entities: ArrayList<ReflectionEntry>, counters: List<Int>): ArrayList<ReflectionEntry> {
            val selectEntities: ArrayList<ReflectionEntry> = arrayListOf()
            // Result order follows counters: ids with no entity are dropped, and repeated ids
            // repeat the same object.
            counters.forEach { counter ->
                entities.find { it.id == counter }?.let {
                    selectEntities.add(it)
                }
            }
            return selectEntities
        }
    }
}
