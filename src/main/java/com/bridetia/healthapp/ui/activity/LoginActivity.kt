/*
 * Hosts the login navigation graph. setupViews first gives the HTTP client the app locale, then
 * inflates nav_login. The start destination is the email fragment when KEY_EMAIL_LOGIN is true and
 * the main login fragment otherwise, with false as the default. setGraph is called only after the
 * start destination is set.
 */
package com.bridetia.healthapp.ui.activity

import androidx.navigation.findNavController
import app.common.LanguageUtils
import app.network.HttpClientConfig
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityLoginBinding

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    private val isEmailLogin by lazy { intent.getBooleanExtra(AppKey.KEY_EMAIL_LOGIN, false) }

    private val navController by lazy {
        findNavController(R.id.nav_host_fragment_login)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the nav controller first and falls back to the activity's default when there
        // is nothing to pop.
        return findNavController(R.id.nav_host_fragment_login).navigateUp() || super.onSupportNavigateUp()
    }

    override fun setupViews() {
        HttpClientConfig.setLocale(LanguageUtils.getAppLocale(this))
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_login)
        if (isEmailLogin) {
            navGraph.setStartDestination(R.id.loginByEmailFragment)
        } else {
            navGraph.setStartDestination(R.id.loginMainFragment)
        }
        navController.setGraph(navGraph, null)
    }

    override fun safeInsetBottom(): Boolean = false
}
