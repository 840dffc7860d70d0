/*
 * Handles the email registration screen's events, with caseIndex choosing which event an instance
 * handles. Case 0 goes back and case 1 validates the email and password fields, then starts
 * registration through the view model. Any other index treats its argument as the registration
 * result: a UserInfoEntity logs the user in, records analytics properties and leaves HomeActivity
 * as the only screen, while null only ends the button's loading state. Case 1 turns that loading
 * state on, so taps are ignored until a result arrives.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.Intent
import cn.thinkingdata.analytics.TDAnalytics
import com.bridetia.healthapp.StringIds as Strings
import com.bridetia.healthapp.entity.LoginPetEntity
import com.bridetia.healthapp.entity.LoginUserEntity
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.ui.activity.HomeActivity
import app.common.ActivityStack
import org.json.JSONObject
import java.util.regex.Pattern

class LoginRegistrationHandler(
    private val fragment: LoginRegistrationFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                // 邮箱注册_返回
                com.bumptech.glide.c_2.n0("邮箱注册_返回")
                androidx.work.g0_2.h0(2)
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            1 -> {
                // 邮箱注册_注册
                androidx.work.g0_2.h0(1)
                com.bumptech.glide.c_2.n0("邮箱注册_注册")
                val binding = fragment.binding
                // Ignore taps while a request started below is still showing the loading state.
                if (binding.nextButton.isLoading) return

                val email = binding.contentLayout.etEmail.text?.toString()
                val password = binding.contentLayout.etPassword.text?.toString()
                if (email != null &&
                    Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")
                        .matcher(email).matches()
                ) {
                    binding.contentLayout.layoutEtEmail.error = null
                    // A null password counts as length 0 and is rejected; 8 characters is the
                    // minimum, so a 7-character password shows the error.
                    if ((password?.length ?: 0) < 8) {
                        binding.contentLayout.layoutEtPassword.error = fragment.getString(Strings.translation_a_280)
                        pd.g0_2.l0(fragment.passwordLazy.value)
                    } else {
                        binding.contentLayout.layoutEtPassword.error = null

                        // Missing session values fall back to an empty name, gender 0 and pet id
                        // 103, so registration is still sent when they were never set.
                        val userSelect = UserSession.instance
                        val guideCreateTime = userSelect.getGuideCreateTime()
                        binding.nextButton.showLoading()
                        val vm = fragment.viewModel
                        // password!! cannot throw here, because a null password was counted as
                        // length 0 and rejected above.
                        vm.registerUser(
                            email, password!!, guideCreateTime.toInt(),
                            LoginUserEntity(
                                userSelect.getUserName() ?: "",
                                userSelect.getUserGender() ?: 0,
                            ),
                            LoginPetEntity(
                                userSelect.getPetId() ?: 103,
                                userSelect.getPetName() ?: "",
                                userSelect.getPetGender() ?: 0,
                            ),
                            6
                        )
                    }
                } else {
                    binding.contentLayout.layoutEtEmail.error = fragment.getString(Strings.translation_a_275)
                    pd.g0_2.l0(fragment.emailLazy.value)
                }
            }

            else -> {
                // A null argument only hides the loading state, so the user can tap again.
                val entity = data as UserInfoEntity?
                if (entity != null) {
                    UserSession.instance.login(entity, true)
                    TDAnalytics.track("user_sign_in")
                    val number = entity.number
                    val numberProperties = JSONObject().put("number_id", number)
                    // Each analytics call has its own try, so a failure in one does not stop the
                    // later steps or the navigation.
                    try {
                        TDAnalytics.userSetOnce(numberProperties)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    com.bumptech.glide.c_2.p0()
                    com.bumptech.glide.c_2.q0(entity.identity_type.toString())
                    val emailProperties = JSONObject().put("user_email", entity.email ?: "")
                    try {
                        TDAnalytics.userSet(emailProperties)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Finishing the other stacked activities leaves HomeActivity alone, so back
                    // does not return to registration.
                    fragment.activity?.finish()
                    fragment.startActivity(Intent(fragment.activity, HomeActivity::class.java))
                    ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(HomeActivity::class.java)
                } else {
                    fragment.binding.nextButton.hideLoading()
                }
            }
        }
    }
}
