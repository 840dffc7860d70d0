package preload

import app.repository.GoalRepository
import app.repository.HealthConfigRepository
import app.repository.IconRepository
import app.repository.ReflectionRepository

/** Start-up warm-up of the resource data the first screens read: the config entry. */
class DataPreloader {
    fun preload() {
        HealthConfigRepository.getInstance().getConfig()
    }

    companion object {
        @JvmField
        val instance = DataPreloader()
    }
}

/** Warm-up of the suggested goal categories (with their goals when [resultGoalList]). */
object StatePreloader {
    fun getInstance(): StatePreloader = this

    fun preload(resultGoalList: Boolean) {
        GoalRepository.loadGoalCategories(resultGoalList)
    }
}

/** Warm-up of the icon categories. */
object ListPreloader {
    fun getInstance(): ListPreloader = this

    fun preload() {
        IconRepository.loadIconCategories()
    }
}

/** Warm-up of the reflection categories (at most [num] reflections each, 0: all). */
class StorePreloader {
    fun preload(num: Int, isNeedValid: Boolean) {
        ReflectionRepository.instance!!.loadReflectionCategories(num, isNeedValid)
    }

    companion object {
        private val instance = StorePreloader()

        fun getInstance(): StorePreloader = instance
    }
}
