package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import resourcedb.ResourceRealm as RealmHolder
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import repository.GoalConfigRepository
import repository.GoalTemplateMapper

/** Suspend body — load suggested goal templates */
class OnboardingGoalsLoadCoroutine2(
    private val fragment: OnboardingSuggestionGoalsFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        fragment.items.clear()
        GoalConfigRepository.getInstance()
        val suggestions = mutableListOf<OnboardingGoalTemplateEntity>().apply {
            val configs = RealmHolder.getRealm().query<GoalConfigEntry>().first().find()
            configs?.let {
                val config = it.copyFromRealm()
                GoalTemplateMapper.getInstance()
                addAll(GoalTemplateMapper.toTemplates(config.goals))
            }
        }
        fragment.items.addAll(suggestions)
        delay(300)
        com.bumptech.glide.d_2.E(scope, OnboardingGoalsLoadCoroutine(fragment))
    }
}
