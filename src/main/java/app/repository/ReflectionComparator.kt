package app.repository

import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry

/** Orders reflection categories (kind 1) or a reflection's questions (kind 2) by their sort value. */
class ReflectionComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        1 -> (a as ReflectionCategoryEntry).sort.compareTo((b as ReflectionCategoryEntry).sort)
        else -> (a as QuestionEntry).sort.compareTo((b as QuestionEntry).sort)
    }
}
