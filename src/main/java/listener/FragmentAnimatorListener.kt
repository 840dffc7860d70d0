package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity
import com.bridetia.healthapp.ui.fragment.OnboardingPetGenderFragment
import com.bridetia.healthapp.ui.fragment.OnboardingStartGenerateGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingUserGenderFragment

/** What an onboarding page does when its animation ends; [kind] names the page. */
class FragmentAnimatorListener(private val fragment: Fragment, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded) return
        when (kind) {
            // 引导问答结束：带着引导内容进入生成目标
            4 -> {
                val page = fragment as OnboardingStartGenerateGoalsFragment
                val activity = page.requireActivity()
                activity.startActivity(
                    Intent(activity, OnboardingAfterActivity::class.java).putExtra("key_guide_entity", page.guideEntity)
                )
                activity.finish()
            }
            // 目标生成完毕：显示推荐目标
            5 -> androidx.work.g0_2.t(fragment).navigate(R.id.action_generateGoalsFragment_to_suggestionGoalsFragment)
            // 选项出现后才可点
            6 -> (fragment as OnboardingPetGenderFragment).setOptionsEnabled(true)
            10 -> (fragment as OnboardingUserGenderFragment).setButtonsEnabled(true)
        }
    }
}
