/*
 * Handles login-by-email events for one fragment, chosen by the action code given at construction:
 * 0 handles the login response, 1 starts Google sign-in, 2 goes back, 3 checks the form and
 * requests login, and any other code opens forgot-password. Actions 3 and 0 meet through the
 * button's loading state: 3 starts loading before calling requestLogin, and 0 stops it only on a
 * null response. Each branch casts the argument to the type it expects, and invoke always returns
 * Unit.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.ui.activity.HomeActivity
import java.util.regex.Pattern
import app.common.ActivityStack
import views.ViewEffects

/** Click and result handlers for login by email */
class LoginByEmailClickHandler(
    private val fragment: LoginByEmailFragment,
    private val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> { // login result
                val response = p1 as UserInfoEntity?
                val f = fragment
                // The dialog is dismissed for both a success and a failure response.
                f.loadingDialog.value.dismiss()
                if (response != null) {
                    // A non-null response means success: the session is logged in, the current
                    // activity is closed, HomeActivity is started, and then every other activity
                    // in the stack is finished.
                    UserSession.instance.login(response, false)
                    cn.thinkingdata.analytics.TDAnalytics.track("user_login")
                    f.activity?.finish()
                    f.isGuide = true
                    f.startActivity(android.content.Intent(f.activity, HomeActivity::class.java))
                    ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(HomeActivity::class.java)
                } else {
                    // On failure the button leaves its loading state, so action 3 accepts another
                    // tap.
                    f.binding.btnNext.stopLoading()
                }
            }
            1 -> { // onClick (sign in with activity)
                val view = p1 as android.view.View
                val f = fragment
                androidx.work.g0_2.h0(1)
                f.loadingDialog.value.show()
                val activity = f.activity
                // Sign-in is only started while the fragment has an activity to pass to it.
                if (activity != null) {
                    com.bumptech.glide.d_2.D(f.lifecycleScope) { f.viewModel.signInWithGoogle(activity, false) }
                }
            }
            2 -> { // onClick (back)
                val view = p1 as android.view.View
                val f = fragment
                androidx.work.g0_2.h0(2)
                com.bumptech.glide.c_2.n0("登录_返回")
                f.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            3 -> { // onClick (login)
                val view = p1 as android.view.View
                val f = fragment
                androidx.work.g0_2.h0(1)
                val isLoading = f.binding.btnNext.isLoading
                // Taps are ignored while the button is loading, which keeps a single login request
                // in flight.
                if (!isLoading) {
                    val email = f.binding.layoutContent.etEmail.text?.toString()
                    val password = f.binding.layoutContent.etPassword.text?.toString()
                    if (email != null && Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$").matcher(email).matches()) {
                        f.binding.layoutContent.layoutEtEmail.error = null
                        // A null password counts as length 0, so it always fails here: "abc" (3)
                        // fails and "abcdefgh" (8) passes. For this reason password!! below cannot
                        // throw.
                        val passwordNotValid = (password?.length ?: 0) < 8
                        if (passwordNotValid) {
                            f.binding.layoutContent.layoutEtPassword.error = f.getString(R.string.translation_a_280)
                            ViewEffects.highlight(f.passwordInputLazy.value)
                        } else {
                            f.binding.layoutContent.layoutEtPassword.error = null
                            f.binding.btnNext.startLoading()
                            f.viewModel.requestLogin(6, email, password!!)
                        }
                    } else {
                        // An invalid email skips the password check entirely, so only the email
                        // error is shown.
                        f.binding.layoutContent.layoutEtEmail.error = f.getString(R.string.translation_a_275)
                        ViewEffects.highlight(f.emailInputLazy.value)
                    }
                }
            }
            else -> { // onClick (forgot password)
                val view = p1 as android.view.View
                val f = fragment
                val email = f.binding.layoutContent.etEmail.text?.toString()
                com.bumptech.glide.c_2.n0("登录_忘记密码")
                val navController = androidx.work.g0_2.t(f)
                val bundle = Bundle()
                // The email is pre-filled for the next screen only when it passes the same pattern
                // used for login; otherwise an empty bundle is sent.
                if (email != null && Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$").matcher(email).matches()) {
                    bundle.putString("key_email", email)
                }
                navController.navigate(R.id.action_loginByEmailFragment_to_forgotInputEmailFragment, bundle, null)
            }
        }
        return Unit
    }
}
