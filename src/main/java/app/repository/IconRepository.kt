/*
 * Lists icon categories, and the icons of one category, from the resource database as detached
 * copies. Both loaders live on the companion and need no instance.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import com.bridetia.healthapp.resource.entry.IconEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class IconRepository {
    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: IconRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: IconRepository().also { field = it }
                }
            }
            set

        val holder get() = this
        /**
         * Never throws, because the getter creates the instance when it is missing.
         */
        fun getInstance(): IconRepository = instance!!

        fun loadIconCategories(): ArrayList<IconCategoryEntry> {
            val categories: ArrayList<IconCategoryEntry> = arrayListOf()
            val realm = Realmer.getRealm()
            // No sort is applied, so categories come back in whatever order the query yields.
            val entries = realm.query<IconCategoryEntry>("TRUEPREDICATE").find()
            entries.forEach { category ->
                categories.add(category.copyFromRealm())
            }
            return categories
        }

        fun loadIcons(categoryId: Int): ArrayList<IconEntry> {
            val icons: ArrayList<IconEntry> = arrayListOf()
            val realm = Realmer.getRealm()
            // Matches on the stored category_id field; an unknown categoryId gives an empty list
            // rather than null.
            realm.query<IconEntry>("category_id == $0", categoryId).find().forEach { icon ->
                icons.add(icon.copyFromRealm())
            }
            return icons
        }
    }
}
