package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.R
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
import server.StandInServer
import java.time.Duration

/**
 * Job 3 (Account) against the stand-in server: sign up with email on the login screen, log out, then log in
 * again by email with the same password: each time Home opens and the session holds the server's user.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun <T> waitFor(get: () -> T?): T? {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** A user's tap; taps on one button less than 500 ms apart count once (the app's single-click guard). */
    private fun tap(view: View) { Thread.sleep(600); view.performClick() }

    private fun page(activity: LoginActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)?.childFragmentManager?.primaryNavigationFragment

    private fun homeStarted() = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }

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

    private fun logIn(email: String, password: String): Boolean {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra(AppKey.KEY_EMAIL_LOGIN, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val byEmail = waitFor { page(login) as? LoginByEmailFragment }!!
        byEmail.binding.layoutContent.etEmail.setText(email)
        byEmail.binding.layoutContent.etPassword.setText(password)
        tap(byEmail.binding.btnNext)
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
        assertTrue(logIn(email, "whiskers123"))
        assertTrue(UserSession.instance.isLoggedIn())
        assertEquals(id, UserSession.instance.getUserId())
        assertEquals(id.toString(), com.bridetia.healthapp.realm.dao.RealmDao.getCurrentUser()?.userId)
    }

    /** Forgot password: the code mailed to the address unlocks a new password; the old one no longer logs in. */
    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        val server = StandInServer.start()
        val email = "tom${System.nanoTime()}@example.com"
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
