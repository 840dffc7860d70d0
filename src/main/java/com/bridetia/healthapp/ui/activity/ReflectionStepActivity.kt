/*
 * Hosts the reflection navigation graph and prepares the shared LiveDataViewModel. setupViews
 * picks the summarize or the step fragment as the start destination and sets the graph. It then
 * stores the type, the primary key and an unmanaged copy of the ReflectionEntry in the view model,
 * filling in saved answers when a primary key is given. With no entry the activity finishes.
 * dispatchReflectionResult in the companion sends a goal's reward to whichever screen is found in
 * the activity stack.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.NavigationIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ActivityReflectionStepBinding
import com.bridetia.healthapp.manager.GoalEventNotifier
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.viewmodel.LiveDataViewModel
import app.data.RealmConfigs
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import org.mongodb.kbson.BsonObjectId
import app.repository.RewardRepository
import app.common.ActivityStack

class ReflectionStepActivity : BaseBindingActivity<ActivityReflectionStepBinding>() {
    /**
     * Each index picks one value from ReflectionStepArgProvider; later uses cast them to String,
     * Boolean, ReflectionEntry or NavController, and a value of another type throws.
     */
    val keyLazy by lazy(ReflectionStepArgProvider(this, 0))

    val flagLazy by lazy(ReflectionStepArgProvider(this, 1))
    val idLazy by lazy(ReflectionStepArgProvider(this, 2))

    val primaryKeyLazy by lazy(ReflectionStepArgProvider(this, 3))

    val typeLazy by lazy(ReflectionStepArgProvider(this, 4))
    val summarizeLazy by lazy(ReflectionStepArgProvider(this, 5))
    val entryLazy by lazy(ReflectionStepArgProvider(this, 6))

    val viewModel: LiveDataViewModel by viewModels()

    val navControllerLazy by lazy(ReflectionStepArgProvider(this, 7))

    override fun onSupportNavigateUp(): Boolean =
        (navControllerLazy as androidx.navigation.NavController).navigateUp() || super.onSupportNavigateUp()

    override fun setupViews() {
        val navGraph = (navControllerLazy as androidx.navigation.NavController).navInflater
            .inflate(NavigationIds.nav_reflection)
        // The start destination is set on the graph before setGraph is called below.
        if (summarizeLazy as Boolean) {
            navGraph.setStartDestination(ViewIds.reflectionSummarizeFragment)
        } else {
            navGraph.setStartDestination(ViewIds.reflectionStepFragment)
        }
        (navControllerLazy as androidx.navigation.NavController).setGraph(navGraph, null)

        // The type string is kept in errorLiveData and the primary key in resultLiveData.
        viewModel.errorLiveData.setValue(typeLazy as String?)
        viewModel.resultLiveData.setValue(primaryKeyLazy as String?)
        val primaryKey = primaryKeyLazy as String?
        if (!primaryKey.isNullOrEmpty()) {
            // Runs only for a non-empty primary key, which must be a valid ObjectId hex string or
            // BsonObjectId throws. A missing record leaves reflection null, and then no answers
            // are filled in.
            val reflection = RealmConfigs.getRealm().query<Reflection>(
                "primary_key == \$0",
                BsonObjectId((primaryKeyLazy as String?)!!),
            ).first().find()
            val thisLoading = entryLazy as ReflectionEntry?
            if (thisLoading != null) {
                // The copy is detached from Realm, so setting note, weight and index below needs
                // no write transaction.
                val entry = thisLoading.copyFromRealm()
                // 用已保存的答案回填问题
                entry.questions.forEach { question ->
                    val data = reflection?.questions?.find { it?.id == question.id }
                    // Saved answers are matched to questions by id. Weight and index both get
                    // option_index, and questions without a saved answer keep their values.
                    if (data != null) {
                        question.note = data.answer
                        question.weight = data.option_index
                        question.index = data.option_index
                    }
                }
                viewModel.loadingLiveData.setValue(entry)
            } else {
                // finish does not return from setupViews; the code below still runs and does
                // nothing because the entry is null.
                finish()
            }
        } else {
            val thisLoading = entryLazy as ReflectionEntry?
            if (thisLoading != null) {
                viewModel.loadingLiveData.setValue(thisLoading.copyFromRealm())
            } else {
                finish()
            }
        }
        val thisEntry = entryLazy as ReflectionEntry?
        if (thisEntry != null) {
            val detail = com.bumptech.glide.c_2.c0(thisEntry, this)
            // The key and detail go to c_2.j0 only when neither the flag nor summarize is true.
            if (!(flagLazy as Boolean) && !(summarizeLazy as Boolean)) {
                com.bumptech.glide.c_2.j0(keyLazy as String, "\u67e5\u770b", detail)
            }
        }
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    companion object {
        fun dispatchReflectionResult(
            showCoins: Boolean,
            reflectionPost: Boolean,
            isFinish: Boolean,
            goalId: Int,
        ) {
            // The reward is read once up front; with showCoins false nothing else happens.
            val rewardValue = RewardRepository.holder.getInstance().getRewardValue(goalId)
            if (showCoins) {
                val arch = ActivityStack.stackNavigation
                // With reflectionPost, the reward and isFinish go to HomeActivity if one is in the
                // stack; otherwise no screen receives them.
                if (reflectionPost) {
                    val homeActivity = arch.getInstance().findActivity(HomeActivity::class.java)
                    if (homeActivity is HomeActivity) {
                        com.bumptech.glide.d_2.D(
                            homeActivity.lifecycleScope,
                            HomeReflectionRewardTask(homeActivity, isFinish, rewardValue, null)
                        )
                    }
                } else {
                    GoalEventNotifier.factory.getGoalEventNotifier()

                    val reflectionActivity =
                        arch.getInstance().findActivity(ReflectionActivity::class.java)
                    val reflectionMoreActivity =
                        arch.getInstance().findActivity(ReflectionMoreActivity::class.java)
                    // ReflectionMoreActivity takes precedence over ReflectionActivity when both
                    // are open. With neither, only GoalEventNotifier.onReflectionCompleted gets
                    // the goal id. Each branch reads the reward again for the same goalId.
                    if (reflectionMoreActivity is ReflectionMoreActivity) {
                        val rewards = RewardRepository.holder.getInstance().getRewardValue(goalId)
                        reflectionMoreActivity.lifecycleScope.launch(
                            block = ReflectionMoreRewardTask(reflectionMoreActivity, rewards, null)
                        )
                    } else if (reflectionActivity is ReflectionActivity) {
                        val reward = RewardRepository.holder.getInstance().getRewardValue(goalId)
                        reflectionActivity.lifecycleScope.launch(
                            block = ReflectionRewardTask(reflectionActivity, reward, null)
                        )
                    } else {
                        GoalEventNotifier.onReflectionCompleted(goalId)
                    }
                }
            }
        }
    }
}
