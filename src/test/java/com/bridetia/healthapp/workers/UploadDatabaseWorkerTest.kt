package com.bridetia.healthapp.workers

import android.content.Intent
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import androidx.work.testing.WorkManagerTestInitHelper
import com.bridetia.core.common.oss.OssStorage
import com.bridetia.healthapp.R
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.service.CatzyFirebaseMessagingService
import com.bridetia.healthapp.ui.activity.LoginActivity
import com.bridetia.healthapp.ui.fragment.LoginMainFragment
import com.bridetia.healthapp.ui.fragment.LoginRegistrationFragment
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import token.TokenManager
import java.io.File

/**
 * Background work against the stand-in server: signing up by email schedules UploadDatabaseWorker,
 * which puts a copy of the user realm on the (stand-in) OSS and links it to the account; a new push token
 * handed to CatzyFirebaseMessagingService schedules RefreshPushTokenWorker, which gives it to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class UploadDatabaseWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun dropTestWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    private fun <T> waitFor(get: () -> T?): T? = com.bridetia.healthapp.waitFor(300, get = get)

    /** Runs the one work of [type] the app enqueued (its constraints met) and returns its final state. */
    private fun run(type: Class<*>): WorkInfo.State? {
        val work = WorkManager.getInstance(app).getWorkInfosByTag(type.name).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        return waitFor { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.takeIf { it.isFinished } }
    }

    @Test
    fun signUpUploadsTheDatabaseAndANewPushTokenReachesTheServer() {
        StandInServer.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun page() = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)!!.childFragmentManager.primaryNavigationFragment
        (page() as LoginMainFragment).binding.emailLoginButton.performClick()
        val reg = waitFor { page() as? LoginRegistrationFragment }!!
        reg.binding.contentLayout.etEmail.setText("up${System.nanoTime()}@example.com")
        reg.binding.contentLayout.etPassword.setText("whiskers123")
        reg.binding.nextButton.performClick()
        assertTrue(waitFor { UserSession.instance.isLoggedIn().takeIf { it } } == true)

        assertEquals(WorkInfo.State.SUCCEEDED, run(UploadDatabaseWorker::class.java))
        val url = UserSession.instance.getUserInfo()!!.data_url
        val id = UserSession.instance.getUserId()
        assertEquals("[cz]/database/$id/catzy.realm", url)
        val copy = File(app.cacheDir, "downloaded.realm")
        assertTrue(runBlocking { OssStorage.getInstance().downloadObject("bridetia-internal", "database/$id/catzy.realm", copy.path) })
        assertTrue(copy.length() > 0)
        val info = { runBlocking { ApiClient.instance.service.getUserInfo(TokenManager.signParams(mutableMapOf())) }.data!! }
        assertEquals(url, info().data_url)

        val token = "push-${System.nanoTime()}"
        Robolectric.buildService(CatzyFirebaseMessagingService::class.java, Intent().putExtra("token", token)).create().startCommand(0, 1)
        assertEquals(WorkInfo.State.SUCCEEDED, run(RefreshPushTokenWorker::class.java))
        assertEquals(token, info().pusher_id)
    }

    /** Without a session a new token is not kept and a refresh asks to be retried (the backend refuses it); no token: the refresh fails. */
    @Test
    fun withoutASessionTheTokenIsNotKeptNorSent() {
        StandInServer.start()
        UserSession.instance.logout(app)
        fun refresh(data: Data) = TestListenableWorkerBuilder.from(app, RefreshPushTokenWorker::class.java).setInputData(data).build().startWork().get()
        assertEquals(Result.retry(), refresh(workDataOf("key_push_token" to "t1")))
        assertEquals(Result.failure(), refresh(Data.EMPTY))
        Robolectric.buildService(CatzyFirebaseMessagingService::class.java, Intent().putExtra("token", "t2")).create().startCommand(0, 1)
        assertNull(Hawk.get<String?>("firebase_token", null))
    }
}
