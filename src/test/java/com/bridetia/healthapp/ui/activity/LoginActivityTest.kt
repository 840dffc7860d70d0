package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.R
import com.bridetia.healthapp.dialog.OptionsDialog
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.ui.fragment.ForgotInputEmailFragment
import com.bridetia.healthapp.ui.fragment.ForgotResetPasswordFragment
import com.bridetia.healthapp.ui.fragment.ForgotResetPasswordSuccessFragment
import com.bridetia.healthapp.ui.fragment.ForgotVerifyEmailFragment
import com.bridetia.healthapp.ui.fragment.LoginByEmailFragment
import com.bridetia.healthapp.ui.fragment.LoginMainFragment
import com.bridetia.healthapp.ui.fragment.LoginRegistrationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * Account against the stand-in server: sign up with email on the login screen, log out, then log in
 * again by email (after a refused password) with the same password: each time Home opens and the session holds
 * the server's user; unregistering deletes the account. Google sign-up and sign-in through the provider stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun <T> waitFor(get: () -> T?): T? = com.bridetia.healthapp.waitFor(300, get = get)

    /** A user's tap; taps on one button less than 500 ms apart count once (the app's single-click guard). */
    private fun tap(view: View) { Thread.sleep(600); view.performClick() }

    private fun page(activity: LoginActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)?.childFragmentManager?.primaryNavigationFragment

    private fun started(type: Class<*>) = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == type.name } }

    private fun homeStarted() = started(HomeActivity::class.java)

    /** Confirms the options dialog the last tap opened. */
    private fun confirm() = tap((waitFor { ShadowDialog.getLatestDialog() as? OptionsDialog })!!.binding.confirmButton)

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.bridetia.core.common.R.id.tvContent)?.text?.toString()

    private fun signUp(email: String, password: String) {
        val signUp = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap((page(signUp) as LoginMainFragment).binding.emailLoginButton)
        val reg = waitFor { page(signUp) as? LoginRegistrationFragment }!!
        reg.binding.contentLayout.etEmail.setText(email)
        reg.binding.contentLayout.etPassword.setText("short")
        tap(reg.binding.nextButton) // a password under 8 characters is refused on the page
        assertTrue(reg.binding.contentLayout.layoutEtPassword.error != null)
        reg.binding.contentLayout.etPassword.setText(password)
        tap(reg.binding.nextButton)
        assertTrue(homeStarted() != null)
        assertTrue(UserSession.instance.isLoggedIn())
    }

    private fun byEmail(): LoginByEmailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra(AppKey.KEY_EMAIL_LOGIN, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        return waitFor { page(login) as? LoginByEmailFragment }!!
    }

    /** Tries each password in turn on one login page; a refused one stops the button's spinner. */
    private fun logIn(email: String, vararg passwords: String): Boolean {
        val byEmail = byEmail()
        byEmail.binding.layoutContent.etEmail.setText(email)
        for (password in passwords) {
            assertTrue(waitFor { true.takeIf { !byEmail.binding.btnNext.isLoading } } != null)
            byEmail.binding.layoutContent.etPassword.setText(password)
            tap(byEmail.binding.btnNext)
        }
        return homeStarted() != null
    }

    @Test
    fun signUpLogOutAndLogInByEmail() {
        StandInServer.start()
        val email = "cat${System.nanoTime()}@example.com"
        signUp(email, "whiskers123")
        val id = UserSession.instance.getUserId()
        UserSession.instance.logout(RuntimeEnvironment.getApplication())
        assertFalse(UserSession.instance.isLoggedIn())
        assertTrue(logIn(email, "whiskers000", "whiskers123"))
        assertTrue(UserSession.instance.isLoggedIn())
        assertEquals(id, UserSession.instance.getUserId())
        assertEquals(id.toString(), com.bridetia.healthapp.realm.dao.RealmDao.getCurrentUser()?.userId)
        // unregister (Home -> Profile -> user info -> unregister): agree, confirm; the account is gone on the server
        val unregister = Robolectric.buildActivity(UnregisterActivity::class.java).setup().get()
        tap(unregister.binding.agreeLayout)
        tap(unregister.binding.loginButton)
        confirm()
        assertTrue(started(WelcomeActivity::class.java) != null)
        assertFalse(UserSession.instance.isLoggedIn())
        assertFalse(logIn(email, "whiskers123"))
    }

    /** Google: no account on the device shows the provider's message; with one, sign up, log out, sign in again. */
    @Test
    fun googleSignUpLogOutAndSignIn() {
        StandInServer.start()
        val main = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val google = (page(main) as LoginMainFragment).binding.googleLoginButton
        tap(google)
        assertEquals("No Google account on this device", waitFor { toast() })
        System.setProperty("catzy.google.account", "ann${System.nanoTime()}@gmail.com")
        try {
            tap(google)
            assertTrue(homeStarted() != null)
            val id = UserSession.instance.getUserId()
            val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
            tap(info.binding.logoutButton)
            confirm()
            assertTrue(started(WelcomeActivity::class.java) != null)
            assertFalse(UserSession.instance.isLoggedIn())
            tap(byEmail().binding.ivGoogleLogin)
            assertTrue(homeStarted() != null)
            assertEquals(id, UserSession.instance.getUserId())
        } finally {
            System.clearProperty("catzy.google.account")
        }
    }

    /** Forgot password: the code mailed to the address unlocks a new password; the old one no longer logs in. */
    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        val server = StandInServer.start()
        val email = "tom${System.nanoTime()}@cat-mail.example.com" // a domain with a hyphen
        signUp(email, "whiskers123")
        UserSession.instance.logout(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra(AppKey.KEY_EMAIL_LOGIN, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val byEmail = waitFor { page(login) as? LoginByEmailFragment }!!
        byEmail.binding.layoutContent.etEmail.setText(email)
        tap(byEmail.binding.tvForgotPassword)
        val input = waitFor { page(login) as? ForgotInputEmailFragment }!!
        assertEquals(email, input.binding.etEmail.text.toString())
        tap(input.binding.btnNext)
        val verify = waitFor { page(login) as? ForgotVerifyEmailFragment }!!
        verify.binding.etCode.setText("12345") // not 6 digits: refused on the page
        tap(verify.binding.btnNext)
        assertTrue(verify.binding.layoutEtCode.error != null)
        verify.binding.etCode.setText(server.lastCodeSentTo(email))
        tap(verify.binding.btnNext)
        val reset = waitFor { page(login) as? ForgotResetPasswordFragment }!!
        reset.binding.etPassword.setText("newpurr456")
        reset.binding.etAgainPassword.setText("newpurr456")
        tap(reset.binding.btnNext)
        assertTrue(waitFor { page(login) as? ForgotResetPasswordSuccessFragment } != null)
        assertFalse(logIn(email, "whiskers123"))
        assertTrue(logIn(email, "newpurr456"))
    }
}
