package app.repository

import com.bridetia.healthapp.resource.entry.RewardEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class RewardRepository {
    private var reward: RewardEntry? = null

    private val levels: ArrayList<Int> = arrayListOf(40, 45, 50, 55, 60)

    companion object {
        @Volatile
        private var instance: RewardRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: RewardRepository().also { field = it }
                }
            }
            set
    }

    fun getReward(): RewardEntry {
        if (reward == null) {
            reward = Realmer.getRealm().query<RewardEntry>("TRUEPREDICATE").first().find()?.let {
                it.copyFromRealm()
            }
            if(reward==null) reward = RewardEntry()
        }
        return reward!!
    }

    fun getRewardValue(type: Int): Int {
        return when (type) {
            0 -> getReward().outMinNum
            1 -> getReward().goalCreateNum
            2 -> getReward().goalReflectNum
            3 -> getReward().outMaxNum
            else -> 0
        }
    }
}
