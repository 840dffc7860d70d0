/*
 * Sends the onboarding answers stored in preferences to the server as a login request, then
 * records the result in the user session and in analytics. uploadLoginInfo builds the request from
 * the saved guide entity, the guide creation time and any saved push token. A failed response or a
 * thrown exception hands over to checkLoginState, which relaunches the upload after 500 ms, at
 * most three times in total, counted in the shared companion counter. Observers learn the outcome
 * through userIdLiveData, while recordQuestionAnswer keeps one answer entry per question id.
 */
package com.bridetia.healthapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ApiClient
import network.ApiService
import cn.thinkingdata.analytics.TDAnalytics
import com.bridetia.healthapp.entity.GuideEntity
import com.bridetia.healthapp.entity.LoginPetEntity
import com.bridetia.healthapp.entity.QuestionAnalytics
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.manager.UserSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import network.NetworkUtil as JourneyUtil
import org.json.JSONObject
import preference.PreferenceDelegate

class LoginViewModel(val application2: Application) : BaseViewModel(application2) {

    /**
     * Read from the "firebase_token" preference; when it is null or empty, the request carries no
     * pusher_id.
     */
    private var firebaseToken by PreferenceDelegate<String>("firebase_token", null)

    val guideLiveData = MutableLiveData<Int>()
    val tokenLiveData = MutableLiveData<String>()
    val userInfoLiveData = MutableLiveData<Int>()
    val syncLiveData = MutableLiveData<String?>()
    val toastLiveData = MutableLiveData<Int?>()
    val questionAnalyticsList = MutableLiveData<ArrayList<QuestionAnalytics?>>()
    val userIdLiveData = MutableLiveData<Any?>()

    /** The onboarding answers kept across pages: pet name and user name. */
    val petName get() = tokenLiveData
    val userName get() = syncLiveData

    /**
     * 上传登录信息
     */
    @OptIn(FormatStringsInDatetimeFormats::class)
    suspend fun uploadLoginInfo() {
        // Without a network the method returns quietly: no retry is scheduled and the retry
        // counter is left untouched.
        if (!JourneyUtil.isNetworkAvailable(application2)) {
            return
        }
        // Used below with Instant.fromEpochSeconds, so the stored value is treated as epoch
        // seconds.
        val timeMills = UserSession.instance.getGuideCreateTime()
        try {
            // Each field re-reads the stored entity; if there is none, the defaults are 0, empty
            // strings and a fixed pet id.
            val sex = readGuideEntity()?.userGender ?: 0
            val name = readGuideEntity()?.userName ?: ""
            val petId = readGuideEntity()?.petId ?: 0x67
            val petName = readGuideEntity()?.petName ?: ""
            val petGdr = readGuideEntity()?.petGender ?: 0
            val map = mutableMapOf<String, Any>().apply {
                put("reg_at", timeMills)
                put("sex", sex)
                put("nickname", name)
                put("pet", LoginPetEntity(petId, petName, petGdr))
            }
            // Copied to a local first, because a delegated property cannot be smart-cast to
            // non-null.
            val token = firebaseToken
            if (!token.isNullOrEmpty()) {
                map["pusher_id"] = token
            }
            val apiService = ApiClient.getInstance().getService() as ApiService
            val data = apiService.postLoginInfo(map.toHashMap())
            // A success with null data returns without retrying and without posting a user id.
            if (data.success()) {
                val userInfo = data.data
                if (userInfo != null) {
                    UserSession.instance.login(userInfo, false)
                    val dateFormat = LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss") }
                    // 以UTC+8时间格式化
                    val loginTime = Instant.fromEpochSeconds(timeMills, 0L)
                        .plus(DateTimePeriod(hours = 8), TimeZone.UTC)
                        .toLocalDateTime(TimeZone.UTC)
                    val format = dateFormat.format(loginTime)
                    val jsonObject = JSONObject()
                    jsonObject.put("user_login_time", format)
                    // A failure here is only printed, so the sign-in event below is still tracked.
                    try {
                        TDAnalytics.userSetOnce(jsonObject)
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }

                    TDAnalytics.track("user_sign_in")
                    val number = userInfo.number
                    val jsonObject2 = JSONObject()
                    jsonObject2.put("number_id", number)
                    try {
                        TDAnalytics.userSetOnce(jsonObject2)
                    } catch (th2: Throwable) {
                        th2.printStackTrace()
                    }

                    userIdLiveData.postValue(UserSession.instance.getUserId2())
                    return
                }
                return
            }
            // Reached only for a non-success response.
            checkLoginState()
        } catch (e: Exception) {
            e.printStackTrace()
            checkLoginState()
        }
    }

    /**
     * 读取引导信息
     */
    private fun readGuideEntity(): GuideEntity? {
        // A local delegate reads the preference on every call, so each call returns the currently
        // stored value.
        val guideEntity by PreferenceDelegate<GuideEntity>("guide_info", null)
        return guideEntity
    }

    /**
     * 记录问答信息
     */
    fun recordQuestionAnswer(questionId: Int, questionTitle: String, answerId: Int, answerTitle: String) {
        // Setting value must happen on the main thread. The list is then changed in place without
        // re-posting it, so observers are not notified of new answers.
        if (questionAnalyticsList.value == null) {
            questionAnalyticsList.value = ArrayList()
        }
        val dataList = questionAnalyticsList.value!!
        // Elements are assumed non-null, and a null entry makes this throw.
        val hasExist = dataList.find { it!!.id == questionId }
        // Answering the same question again overwrites its entry, so only the latest answer is
        // kept.
        if (hasExist != null) {
            hasExist.id = questionId
            hasExist.title = questionTitle
            hasExist.answer_id = answerId

            hasExist.answer_title = answerTitle
        } else {
            dataList.add(QuestionAnalytics(questionId, questionTitle, answerId, answerTitle))
        }
    }

    /**
     * check登录状态
     */
    fun checkLoginState() {
        val selectionListener = UserSession.instance
        // A retry is scheduled only while no user info exists but a guide entity does; any other
        // state posts the current user id right away.
        if (selectionListener.getUserInfo2() == null && selectionListener.getGuideEntity2() != null) {
            if (syncRetryCount <= 2) {
                // The counter is incremented as soon as the job is launched, before the upload
                // runs. Values 0, 1 and 2 pass the check, so three retries are allowed. The job is
                // cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    delay(500)
                    uploadLoginInfo()
                }
                syncRetryCount++
            }
        } else {
            userIdLiveData.postValue(selectionListener.getUserId2())
        }
    }

    companion object {
        /**
         * Shared by every instance for the life of the process, and never reset in this class.
         */
        var syncRetryCount = 0
            private set
    }
}
