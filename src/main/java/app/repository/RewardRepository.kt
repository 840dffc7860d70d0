/*
 * Supplies reward amounts from the first stored RewardEntry, which is loaded once and cached on
 * the shared instance. A blank RewardEntry is used when none is stored. getRewardValue maps a
 * numeric type to one field, and the other accessors build on it.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.RewardEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class RewardRepository {
    private var reward: RewardEntry? = null

    val levels: ArrayList<Int> = arrayListOf(40, 45, 50, 55, 60)

    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: RewardRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: RewardRepository().also { field = it }
                }
            }
            set

        @JvmStatic
        fun getInstance(): RewardRepository = instance!!

        @JvmField
        val holder = this
    }

    fun getReward(): RewardEntry {
        if (reward == null) {
            reward = Realmer.getRealm().query<RewardEntry>("TRUEPREDICATE").first().find()?.let {
                it.copyFromRealm()
            }
            // The default is cached too, so later calls do not query again.
            if(reward==null) reward = RewardEntry()
        }
        return reward!!
    }

    /** The coins a trip without a scene brings: from the fewest to the most. */
    fun coinReward(): IntRange = getRewardValue(0)..getRewardValue(3)

    /** The goal rewards (coins for creating a goal, for completing one the first time). */
    fun getGoalRewards(): RewardEntry = getReward()

    /**
     * The mode goes straight to getRewardValue, so mode 2 yields goalReflectNum.
     */
    fun getReflectionCoins(mode: Int): Int = getRewardValue(mode)

    fun getRewardValue(type: Int): Int {
        // Types 0 to 3 map to outMinNum, goalCreateNum, goalReflectNum and outMaxNum, and any
        // other type gives 0. coinReward uses types 0 and 3, so values of 5 and 20 give the
        // inclusive range 5..20.
        return when (type) {
            0 -> getReward().outMinNum
            1 -> getReward().goalCreateNum
            2 -> getReward().goalReflectNum
            3 -> getReward().outMaxNum
            else -> 0
        }
    }
}
