package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.ui.fragment.OnboardingGoalsLoadCoroutine2
import com.bridetia.healthapp.ui.fragment.OnboardingPetGenderFragment
import com.bridetia.healthapp.ui.fragment.OnboardingPetNameFragment
import com.bridetia.healthapp.ui.fragment.OnboardingSuggestionGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserNameFragment
import kotlinx.coroutines.launch
import com.bridetia.healthapp.ui.fragment.OnboardingStartGenerateGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserGenderFragment

/** What an onboarding page does when its animation ends; [kind] names the page. */
class FragmentAnimatorListener(private val fragment: Fragment, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded) return
        when (kind) {
            // 深入了解：进入睡眠问题
            4 -> androidx.work.g0_2.t(fragment).navigate(R.id.action_analyticsStartFragment_to_onboardingSleepFragment)
            // 小猫名称、主人名称：输入框可用
            7 -> (fragment as OnboardingPetNameFragment).setInputEnabled(true)
            11 -> (fragment as OnboardingUserNameFragment).binding.run { layoutEtName.isEnabled = true; etName.isFocusableInTouchMode = true }
            // 引导问答结束：带着引导内容与问题答案进入生成目标
            8 -> {
                val page = fragment as OnboardingStartGenerateGoalsFragment
                val activity = page.requireActivity()
                activity.startActivity(
                    Intent(activity, OnboardingAfterActivity::class.java).putExtra("key_guide_entity", page.guideEntity)
                        .putParcelableArrayListExtra("key_question_list", page.viewModel.questionAnalyticsList.value)
                )
                activity.finish()
            }
            // 推荐目标列表出现后载入推荐目标
            9 -> (fragment as OnboardingSuggestionGoalsFragment).run { lifecycleScope.launch { OnboardingGoalsLoadCoroutine2(this@run).invoke(this) } }
            // 目标生成完毕：显示推荐目标
            5 -> androidx.work.g0_2.t(fragment).navigate(R.id.action_generateGoalsFragment_to_suggestionGoalsFragment)
            // 选项出现后才可点
            6 -> (fragment as OnboardingPetGenderFragment).setOptionsEnabled(true)
            10 -> (fragment as OnboardingUserGenderFragment).setButtonsEnabled(true)
        }
    }
}
