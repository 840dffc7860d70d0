/*
 * Holds the signed-in user's session as one shared instance. User info, token, id, number and
 * guide entity are kept under PreferenceDelegate keys. The getters read the stored user info first
 * and fall back to the guide entity. login stores the account, binds the Realm User row to it and
 * reports to analytics. logout resets the Realm database, analytics ids, stored fields, several
 * Hawk keys and the Firebase token. vipInfo lives only in memory, is taken from the stored user
 * info when the instance is built, and setVipInfo writes it back.
 */
package com.bridetia.healthapp.manager

import android.content.Context

import cn.nt.lib.analytics.NTAnalytics
import cn.thinkingdata.analytics.TDAnalytics

import com.google.firebase.messaging.FirebaseMessaging
import com.bridetia.healthapp.entity.GuideEntity
import com.bridetia.healthapp.entity.LoginPetEntity
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.entity.VipInfo
import com.orhanobut.hawk.Hawk

import app.data.RealmConfigs

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import com.bridetia.healthapp.realm.entity.User

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

import preference.PreferenceDelegate

import app.common.ActivityStack2

class UserSession {
    companion object : UserSessionCompanion() {
        @JvmField val DEFAULT_PET = LoginPetEntity(103,"",0)
        @JvmField val companion: UserSessionCompanion = this

        /**
         * Built on first access; currentUser() returns this same object.
         */
        @JvmStatic
        val instance: UserSession by lazy { UserSession() }

        @JvmStatic fun currentUser() = instance
    }

    fun getGuideCreateTime(): Long {
        // Without a guide entity this returns the current time in seconds, so it changes between
        // calls: 5_000 ms gives 5.
        return getGuideEntity2()?.createAt ?: System.currentTimeMillis() / 1000
    }

    fun getGuideEntity2() = guideEntity

    fun getUserName(): String? {
        return getUserInfo2()?.nickname ?: getGuideEntity2()?.userName
    }

    fun getPetId(): Int? {
        // Takes the pet from user info first, then the guide's petId, and is null when neither has
        // one.
        return getUserInfo2()?.pet?.id ?: getGuideEntity2()?.petId ?: null
    }

    fun getPetName(): String? {
        return getUserInfo2()?.pet?.nickname ?: getGuideEntity2()?.petName
    }

    fun getPetGender(): Int? {
        return getUserInfo2()?.pet?.sex ?: getGuideEntity2()?.petGender ?: null
    }

    /**
     * The JvmName annotations here and on userId and guideEntity keep the generated accessors from
     * clashing with the explicit getUserInfo, setUserInfo, getUserId and setGuideEntity methods.
     */
    @get:JvmName("userInfoValue") @set:JvmName("userInfoValueSet") private var userInfo:UserInfoEntity? by PreferenceDelegate<UserInfoEntity?>("user_info", null)
    private var token:String? by PreferenceDelegate<String?>("user_token",null)
    @get:JvmName("userIdValue") private var userId:Int? by PreferenceDelegate<Int?>("user_id",0)
    private var userNumber:String? by PreferenceDelegate<String?>("user_number","")

    @set:JvmName("guideEntityValueSet") private var guideEntity: GuideEntity? by PreferenceDelegate<GuideEntity?>("guide_info", null)

    /**
     * isVip() reads this field, not userInfo, and it changes only through setVipInfo.
     */
    private var vipInfo: VipInfo?  = getUserInfo2()?.vip_info

    fun getUserGender(): Int? {
        return getUserInfo2()?.sex ?: getGuideEntity2()?.userGender ?: null
    }

    fun getUserId2() = userId
    fun userId() = userId
    fun getUserId() = userId
    fun getUserInfo() = userInfo
    fun getNickname() = getUserName()
    fun getGuide() = guideEntity
    fun setGuide(guide: GuideEntity?) = setGuideEntity(guide)

    /** Keeps the address of the user's uploaded database on the stored user info. */
    fun setDataUrl(url: String) {
        // With no stored user info the result stays null and the url is not kept.
        userInfo = getUserInfo2()?.copy(data_url = url)
    }
    fun getUserInfo2() = userInfo
    fun getUserNumber2() = userNumber

    fun logout(context: Context,is_delete:Boolean=false) {
        // 删除 Realm 数据库
        runCatching {
            // Closes the realm, deletes its files and opens a new empty one; runCatching swallows
            // any failure so logout goes on.
            RealmConfigs.getRealm().close()
            Realm.deleteRealm(RealmConfigs.getRealm().configuration)
            RealmConfigs.realm = Realm.open(RealmConfigs.createRealmConfiguration(context))
        }

        getUserInfo2()?.number?.let {
            NTAnalytics.clearUserId(it)
        }
        if (is_delete){
            TDAnalytics.userDelete()
        }else{
            TDAnalytics.logout()
        }

        setUserInfo(null)
        setGuideEntity(null)
        token = null
        userNumber = ""
        userId = 0

        AnalyticsStore.getInstance().userInfo.value = false
        CallbackRegistry.factory.getDefaultCallbacks().clear()
        val time = ActivityStack2.todayAt(0, 0, 0).plus(DatePeriod(days = -1), TimeZone.UTC)
        val before_time = ActivityStack2.todayAt(0, 0, 0).plus(DatePeriod(days = -1), TimeZone.UTC)

        // Stores todayAt(0, 0, 0) moved back one day in UTC under the update-data key.
        Hawk.put("key_update_data_time", before_time)


        Hawk.delete("key_home_scene_info_3")
        Hawk.delete("key_last_show_mood_time")
        setGuideEntity(null)

        try {
            Hawk.delete("firebase_token")
            // Errors are swallowed and the listener is empty, so logout does not wait for the
            // token deletion.
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { }
        }catch (e:Throwable){
            e.toString()
        }
    }

    fun isLoggedIn(): Boolean {
        getUserInfo2()?.let {
            // Needs stored user info, a non-zero id, a non-empty number and a non-zero
            // identity_type; a missing identity_type counts as 0.
            return userId != 0 && userNumber != "" && (getUserInfo2()?.identity_type ?: 0) != 0
        }
        return false;
    }

    fun isVip(): Boolean {
        // A null vipInfo or a remaining_time of 0 or less means not VIP; 3600 gives true.
        return (vipInfo?.remaining_time ?: 0L)>0;
    }


    fun login(loginInfo: UserInfoEntity,is_register: Boolean) {
        setUserInfo(loginInfo)
        userId = loginInfo.id
        userNumber = loginInfo.number
        // the user realm's user is this account's (RealmDao.getCurrentUser)
        RealmConfigs.getRealm().writeBlocking { (query<User>().first().find() ?: copyToRealm(User())).userId = loginInfo.id.toString() }
        NTAnalytics.setUserId(loginInfo.number)
        TDAnalytics.login(loginInfo.number)
        if (isVip()){
        NTAnalytics.setVip(1)
        }else{
        NTAnalytics.setVip(0)
        }
        TDAnalytics.login(loginInfo.number)
        // A null or empty token keeps the previous one.
        if ((loginInfo.token?.length ?: 0) > 0){
            token = loginInfo.token
        }
        if (is_register){
            // Only on registration: flags user info in AnalyticsStore, clears the default
            // callbacks, removes the last mood time and stamps the timer in milliseconds.
            AnalyticsStore.getInstance().userInfo.value = true
            CallbackRegistry.factory.getDefaultCallbacks().clear()
            Hawk.delete("key_last_show_mood_time")
            AnalyticsStore.getInstance().timer.value = System.currentTimeMillis()
        }
    }

    fun updateUserNumber(newNumber: String?) {
        newNumber?.let {
            // Changes only the stored user info; userNumber keeps its old value.
            userInfo = getUserInfo2()?.copy(number = it)
        }
    }

    fun setGuideEntity(guideEntity: GuideEntity?) {
        this.guideEntity = guideEntity
    }

    fun setUserInfo(userInfo: UserInfoEntity?) {
        this.userInfo = userInfo
    }

    fun setVipInfo(tmp: VipInfo?) {
        this.vipInfo = tmp
        // A null value clears only the in-memory field, and stored user info keeps its old
        // vip_info.
        if (tmp != null) {
            setUserInfo(getUserInfo2()?.copy(vip_info = tmp))
        }
    }

}
