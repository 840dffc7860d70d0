/*
 * Reads goal categories and goals from the resource database and returns detached copies, so
 * callers can change them without touching stored objects. loadGoalCategories gathers every
 * category in ascending sort order and, when asked, fills each category's goals through loadGoals.
 * loadGoals fetches all needed goals in one query, and selectGoals then arranges them in the order
 * of the requested ids.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class GoalRepository {
    companion object {
        @Volatile
        private var instance: GoalRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: GoalRepository().also { field = it }
                }
            }
            set

        fun loadGoalCategories(resultGoalList: Boolean): ArrayList<GoalCategoryEntry> {
            val categories: ArrayList<GoalCategoryEntry> = arrayListOf()
            // Ids are gathered across all categories without duplicates, so categories listing
            // [3,1] and [1,5] lead to one query for goals 3, 1 and 5.
            val goalIds: ArrayList<Int> = arrayListOf()
            val realm = Realmer.getRealm()
            val entries = realm.query<GoalCategoryEntry>("TRUEPREDICATE").sort("sort", Sort.ASCENDING).find()
            entries.forEach { category ->
                category.goalIds.forEach { goalId ->
                    if (!goalIds.contains(goalId)) goalIds.add(goalId)
                }
                categories.add(category.copyFromRealm())
            }
            if (resultGoalList && goalIds.isNotEmpty()) {
                val goals = loadGoals(goalIds)
                categories.forEach {
                    // Each category gets its own ordered selection from the shared list, so a goal
                    // listed by two categories is the same object in both.
                    it.goals.addAll(selectGoals(goals, it.goalIds))
                }
            }
            return categories
        }

        fun loadGoals(goalIds: List<Int>): ArrayList<GoalEntry> {
            val goals: ArrayList<GoalEntry> = arrayListOf()
            if (goalIds.isNotEmpty()) {
                val realm = Realmer.getRealm()
                val entries = realm.query<GoalEntry>("id IN $0", goalIds).find()
                entries.forEach { goal ->
                    goals.add(goal.copyFromRealm())
                }
            }
            return selectGoals(goals, goalIds)
        }

        fun selectGoals(goals: ArrayList<GoalEntry>, goalIds: List<Int>): ArrayList<GoalEntry> {
            val sortGoals: ArrayList<GoalEntry> = arrayListOf()
            // Output follows goalIds: an id with no stored goal is skipped, and a repeated id adds
            // the same goal again.
            goalIds.forEach { goalId ->
                goals.find { it.id == goalId }?.let {
                    sortGoals.add(it)
                }
            }
            return sortGoals
        }
    }
}
