/*
 * Runs the account flows behind the login, registration and profile pages: Google sign-in through
 * Credential Manager, login and register requests, profile edits, and backup and restore of the
 * local Realm database through OSS object storage. A Google credential goes from signInWithGoogle
 * to handleCredential, which calls registerUser or requestLogin. A successful login runs
 * restoreDatabase, which may replace the local Realm file before posting loginResult, while a
 * successful registration queues UploadDatabaseWorker. Profile edits always update UserSession
 * first and reach the server only when logged in. Outcomes reach the UI through LiveData fields,
 * where null in loginResult or registerResult means the flow failed.
 */
package com.bridetia.healthapp.viewmodel

import android.app.Activity
import android.app.Application
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.bridetia.core.common.oss.OssStorage
import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.LoginPetEntity
import com.bridetia.healthapp.entity.LoginUserEntity
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.workers.UploadDatabaseWorker
import com.bridetia.params.ParamsConfig
import app.data.RealmConfigs
import token.TokenManager
import event.RequestHelper
import io.realm.kotlin.Realm
import java.io.File
import kotlinx.coroutines.launch
import network.ApiService
import network.ApiClient as HttpClient
import preference.PreferenceDelegate
import toast.ToastUtil
import util.FileUtils
import utils.StringUtils

/**
 * Per-screen state lives here for the ViewModel's lifetime; the persisted user, pet and guide data
 * live in the UserSession singleton, which most methods read and write directly.
 */
class AccountViewModel(private val application: Application) : BaseViewModel(application) {

    /**
     * Has no initial value, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: String

    /** The user's id (a guest's too), posted when a purchase is about to start (the order is made for it). */
    val userIdLiveData = MutableLiveData<Int>()

    fun checkLoginState() {
        // Posts only when getUserInfo2 returns non-null; otherwise observers get nothing. It uses
        // setValue, so it must be called on the main thread.
        if (UserSession.instance.getUserInfo2() != null) userIdLiveData.value = UserSession.instance.getUserId()
    }

    var isRegister = false

    /** Set when the email login page opens again after a password reset. */
    var loginInProgress = false

    // the password-reset pages: the code sent (to the address), the code checked, the password reset; a failed request's message
    val sendCodeResult get() = loginEvents
    /**
     * These are getters, not separate objects: each read returns the same instance as the property
     * it names, so observing verifyCodeResult is observing messageEvents.
     */
    val verifyCodeResult get() = messageEvents
    val resetPasswordResult get() = uploadResult
    val errorEvent = MutableLiveData<String?>()

    /** The address the password is reset for; the email login page fills it in afterwards. */
    var email: String? = null
    /**
     * Always the same value as email; setting email changes token.
     */
    val token: String? get() = email

    /** Runs an account request [block]; a failure (or a refused request) puts its message in [errorEvent]. */
    fun launchRequest(block: suspend () -> Any?, onError: ((String?) -> Unit)?) {
        viewModelScope.launch {
            safeRequest({
                val result = block()
                // Only a result that is an HttpResult and not successful counts as refused; any
                // other return value, including null, is ignored here and handled by the caller's
                // own result handling.
                if (result is HttpResult<*> && !result.success()) {
                    errorEvent.value = result.msg
                    requestHelper.showError(result.msg)
                }
            }) { message ->
                errorEvent.value = message
                // invoke returns Unit, which is never null, so showError runs only when no onError
                // was passed.
                onError?.invoke(message) ?: requestHelper.showError(message)
            }
        }
    }

    fun launch(block: suspend () -> Any?, onError: ((String?) -> Unit)?) = launchRequest(block, onError)

    val syncResult = MutableLiveData<UserInfoEntity?>()

    val loginResult = MutableLiveData<UserInfoEntity?>()

    val loginEvents = RequestHelper()

    val messageEvents = RequestHelper()

    val uploadResult = MutableLiveData<String?>()

    /**
     * Read and written through the preference store under the key "firebase_token"; null when
     * nothing is stored yet.
     */
    var firebaseToken: String? by PreferenceDelegate("firebase_token", null)

    /**
     * The worker waits for a connected network before it runs. enqueue is not unique work, so each
     * call queues another upload.
     */
    fun scheduleDatabaseUpload() {
        val workManager = WorkManager.getInstance(application)

        // 创建上传请求
        val uploadWork = OneTimeWorkRequestBuilder<UploadDatabaseWorker>()
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .build()
        workManager.enqueue(uploadWork)
    }

    /**
     * Copies the live Realm file into cacheDir, uploads the copy, then sends its storage URL and
     * the schema version with the profile. Returns true only when the upload returns a non-empty
     * URL and editUser succeeds.
     */
    suspend fun uploadDatabase():Boolean {
        if (UserSession.instance.isLoggedIn()) {
            // A leftover copy from an earlier run is deleted first, so the copy below starts from
            // a fresh file.
            var filePath = File(application.cacheDir, RealmConfigs.getRealm().configuration.name)
            if (filePath.exists()) {
                FileUtils.delete(filePath)
            }
            FileUtils.copy(
                RealmConfigs.getRealm().configuration.path,
                filePath.absolutePath)

            var userId = UserSession.instance.getUserId()

            // Keeps only the last path segment. For example, ".../cache/data.realm" gives
            // "data.realm", so the object key matches the Realm file name.
            val tmp = if (StringUtils.isBlank(filePath.absolutePath)) "" else {
                val lastIndexOf: Int = filePath.absolutePath.lastIndexOf(File.separator)
                if (lastIndexOf == -1) filePath.absolutePath else {
                    filePath.absolutePath.substring(lastIndexOf + 1)
                }
            }

            // With user id 42 and file "data.realm", the key is "database/42/data.realm".
            // restoreDatabase builds the same shape from the server's data_url.
            val ossPath = "database/$userId/$tmp"

            val result = OssStorage.getInstance().uploadFile("bridetia-internal", ossPath, filePath.absolutePath)
            // An empty URL means the upload failed. This early return skips the credential
            // clearing below.
            if(result.isEmpty()) {
                return false
            }
            val session = UserSession.instance
            // Missing session values fall back to fixed defaults, the same ones handleCredential
            // uses for registration.
            val petInfo = LoginPetEntity(
                session.getPetId() ?: 103,
                session.getPetName() ?: "",
                session.getPetGender() ?: 0,
            )
            // data_version records the schema the backup was written with; restoreDatabase
            // compares it to the local schema before replacing anything.
            val map = mutableMapOf(
                "data_url" to result,
                "sex" to (session.getUserGender() ?: 0),
                "nickname" to (session.getNickname() ?: ""),
                "pet" to petInfo,
                "data_version" to RealmConfigs.getRealm().schemaVersion()
            )
            val response = (HttpClient.getInstance().getService() as ApiService)
                .editUser(TokenManager().signParams(map))
            if (response.success()) {
                // The URL is kept in the session only after the server accepted it.
                UserSession.instance.setDataUrl(result)
                return true
            }
        }
        // Not logged in or the profile update failed: clear the stored credential state
        try {
            // Any failure here is caught and ignored, and the method still returns false.
            CredentialManager.create(application).clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Throwable) {
            e.toString()
        }
        return false
    }

    /**
     * Posts the outcome to loginResult on every path: the user when no restore is needed or the
     * restore succeeds, and null when the backup is newer than this app or the download fails.
     */
    suspend fun restoreDatabase(response: UserInfoEntity) {
        if(response.data_url.isNotEmpty()) {
            var tmp = if (StringUtils.isBlank(response.data_url)) "" else {
                val lastIndexOf: Int = response.data_url.lastIndexOf(File.separator)
                if (lastIndexOf == -1) response.data_url else {
                    response.data_url.substring(lastIndexOf + 1)
                }
            }

            // A missing data_version counts as 1. For example, a server value of 3 against a local
            // schema of 2 stops the restore here and leaves the local Realm untouched, while an
            // equal or lower version goes ahead.
            val app = response.data_version?.toLong() ?: 1L
            val local = RealmConfigs.getRealm().schemaVersion()
            if (app > local) {
                ToastUtil.show(application.getString(R.string.translation_a_340))
                loginResult.postValue(null);
                return
            }

            val userId = response.id
            val ossPath = "database/$userId/$tmp"
            // The download goes to cacheDir under the backup's file name, after any old file of
            // that name is deleted.
            var filePath = File(application.cacheDir, tmp)
            if (filePath.exists()) {
                FileUtils.delete(filePath)
            }
            if(OssStorage.getInstance().downloadObject(
                    "bridetia-internal",
                    ossPath,
                    filePath.absolutePath)) {

                // Failures while closing or deleting the current Realm are ignored, so the copy
                // below still runs.
                runCatching {
                    RealmConfigs.getRealm().close()
                    Realm.deleteRealm(RealmConfigs.getRealm().configuration)
                }
                // The downloaded file is written into the "realm" folder under filesDir. The new
                // Realm must be opened only after this copy, so it reads the restored data.
                FileUtils.copy(
                    filePath.absolutePath,
                    File( application.filesDir, "realm").absolutePath+"/catzy.realm"
                )
                var c = RealmConfigs.createRealmConfiguration(application)
                RealmConfigs.realm = Realm.open(c)
                loginResult.postValue(response);
            } else {
                // The download failed before the local Realm was closed, so local data stays as it
                // was.
                loginResult.postValue(null);
            }
        }else {
            // An empty data_url means the account has no backup, and login completes with local
            // data kept.
            loginResult.postValue(response);
        }
    }

    /**
     * Each non-null argument updates both the cached user info and the guide. When no user info is
     * cached, copy yields null and that null is stored.
     */
    fun updateProfile(nickname: String? = null, sex: Int? = null, petSex: Int? = null, pet_name:String? = null) {

        nickname?.let {
            val session = UserSession.instance
            session.setUserInfo(session.getUserInfo()?.copy(nickname = nickname))
            session.setGuide(session.getGuide()?.copy(name = nickname))
        }
        sex?.let {
            val session = UserSession.instance
            session.setUserInfo(session.getUserInfo()?.copy(sex = sex))
            session.setGuide(session.getGuide()?.copy(gender = sex))
        }
        petSex?.let {
            val session = UserSession.instance
            // When the cached user has no pet, DEFAULT_PET is stored as is and the new petSex is
            // not applied to it; the guide still gets the new value. The pet_name block below
            // works the same way.
            session.setUserInfo(
                session.getUserInfo()?.copy(
                    pet = session.getUserInfo()?.pet?.copy(sex = petSex) ?: UserSession.DEFAULT_PET
                )
            )
            session.setGuide(session.getGuide()?.copy(petSex = petSex))
        }
        pet_name?.let {
            val session = UserSession.instance
            session.setUserInfo(
                session.getUserInfo()?.copy(
                    pet = session.getUserInfo()?.pet?.copy(nickname = pet_name) ?: UserSession.DEFAULT_PET
                )
            )
            session.setGuide(session.getGuide()?.copy(petName = pet_name))
        }
        // Guests get the updated cached info through syncResult instead of a server call.
        if(UserSession.instance.isLoggedIn())
            launchRequest({
                val params = mutableMapOf<String, Any>()
                nickname?.let { params["nickname"] = it }
                sex?.let { params["sex"] = it }
                // The whole cached pet is sent, read after the updates above, so it carries the
                // new fields together with the pet's unchanged ones.
                if (petSex != null || pet_name != null) {
                    UserSession.instance.getUserInfo()?.pet?.let { params["pet"] = it }
                }
                (HttpClient.getInstance().getService() as ApiService).editUser(TokenManager().signParams(params))
            }, null)
        else
            syncResult.postValue(UserSession.instance.getUserInfo())
    }

    /**
     * On success, posts the new user to registerResult and queues a database upload; on failure,
     * posts null.
     */
    fun registerUser(identifier: String, code: String, regAt: Int, user: LoginUserEntity, pet: LoginPetEntity, type: Int) {
        val submitParams = mutableMapOf(
            "identifier" to identifier,
            "code" to code,
            "reg_at" to regAt,
            "sex" to user.sex,
            "nickname" to user.nickname,
            "pet" to pet,
            "type" to type
        )
        // A guest's existing id goes along as uid when the session has one other than -1.
        UserSession.instance.getUserId()?.takeIf { it != -1 }?.let {
            submitParams["uid"] = it
        }

        launchRequest({
            (HttpClient.getInstance().getService() as ApiService).register(TokenManager().signParams(submitParams))
        }, { user: UserInfoEntity ->
            registerResult.postValue(user)
            // The upload is queued after posting, so the local data is backed up once a network is
            // available.
            scheduleDatabaseUpload()
        }, { registerResult.postValue(null) })
    }

    fun requestLogin(type:Int, identifier:String, code:String) {

        var params = mutableMapOf<String, Any>(
            "identifier" to identifier,
            "code" to code,
            "type" to type
        )
        launchRequest({
            (HttpClient.getInstance().getService() as ApiService).login(TokenManager().signParams(params))
        }, { user: UserInfoEntity ->
            viewModelScope.launch {
                // loginResult is not posted here; restoreDatabase posts it once any restore has
                // finished.
                restoreDatabase(user)
            }
        }, { loginResult.postValue(null) })
    }

    /**
     * Null means registration failed or was abandoned; handleCredential and signInWithGoogle post
     * null on their failure paths.
     */
    val registerResult = MutableLiveData<UserInfoEntity?>()

    /**
     * Only a CustomCredential of the Google ID token type goes on to a request. Every other path
     * posts null to registerResult or loginResult, chosen by isRegister, and shows a toast.
     */
    fun handleCredential(result: GetCredentialResponse, isRegister: Boolean) {
        val credential = result.credential
        if (credential is CustomCredential) {
            if(credential.type.equals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)) {
                try {
                    // Use googleIdTokenCredential and extract id to validate and
                    // authenticate on your server.
                    val googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(credential.data)
                    if (isRegister) {
                        val nickname =
                            UserSession.instance.getNickname()
                                ?: ""
                        val userSex =
                            UserSession.instance.getUserGender()
                                ?: 0
                        val petId =
                            UserSession.instance.getPetId()
                                ?: 103
                        val petName =
                            UserSession.instance.getPetName()
                                ?: ""
                        val petSex =
                            UserSession.instance.getPetGender()
                                ?: 0

                        // The Google account id is sent as the identifier and the ID token as the
                        // code. Type 5 is the same value requestLogin gets below, and the guide's
                        // creation time is the registration time.
                        registerUser(
                            googleIdTokenCredential.id, googleIdTokenCredential.idToken,
                            (UserSession.instance.getGuideCreateTime()).toInt(),
                            LoginUserEntity(nickname, userSex),
                            LoginPetEntity(petId, petName, petSex),
                            5
                        )
                    } else
                        requestLogin(5, googleIdTokenCredential.id, googleIdTokenCredential.idToken)
                } catch (e: GoogleIdTokenParsingException) {
                    if (isRegister) {
                        registerResult.postValue(null)
                        // Toasts are launched on viewModelScope, which runs on the main
                        // dispatcher, so they show on the main thread whatever thread handled the
                        // credential.
                        viewModelScope.launch {
                            ToastUtil.show(e.message.orEmpty())
                        }
                    } else {
                        loginResult.postValue(null);
                        viewModelScope.launch {
                            ToastUtil.show(e.message.orEmpty())
                        }
                    }
                }
            } else {
                // Catch any unrecognized custom credential type here.
                if (isRegister)
                    registerResult.postValue(null)
                else
                    loginResult.postValue(null);


                viewModelScope.launch {
                    ToastUtil.show(application.getString(R.string.a15_login_unrecognized))
                }
            }
        } else {
            // Catch any unrecognized credential type here.
            if (isRegister)
                registerResult.postValue(null)
            else
                loginResult.postValue(null);

            viewModelScope.launch {
                ToastUtil.show(application.getString(R.string.a01_error_signin_faild))
            }

        }
    }

    /**
     * Suspends while Credential Manager shows its sign-in UI over activity, then hands any
     * credential to handleCredential.
     */
    suspend fun signInWithGoogle(activity: Activity, isRegister: Boolean) {
        // Create a CredentialManager instance.
        val credentialManager: CredentialManager =
            CredentialManager.create(activity)

        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(activity)
        if (resultCode != ConnectionResult.SUCCESS) {
            // The returned Task is not awaited, so the credential request below goes ahead whether
            // or not Play services become available.
            availability.makeGooglePlayServicesAvailable(activity)
        }

        val getSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(ParamsConfig.get().googleAuthWebClientId)
                .build()

        // Built but not added to the request
        val googleIdOption =
            GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false)
                .setServerClientId(ParamsConfig.get().googleAuthWebClientId).setAutoSelectEnabled(true)
                .build()

        // The request holds only the Sign in with Google option, so Credential Manager shows the
        // Sign in with Google flow for the configured web client id.
        val getCredentialRequest =
            GetCredentialRequest(listOf(getSignInWithGoogleOption))


        try {
            val result = credentialManager.getCredential(
                activity,
                getCredentialRequest
            )

            handleCredential(result, isRegister)

        } catch (e: Throwable) {
            e.toString();
            // A user cancelling the sign-in UI also ends up here, posting null and showing the
            // exception message, which may be empty.
            if (isRegister) {
                registerResult.postValue(null)
                viewModelScope.launch {
                    ToastUtil.show(e.message.orEmpty())
                }
            } else {
                loginResult.postValue(null);
                viewModelScope.launch {
                    ToastUtil.show(e.message.orEmpty())
                }
            }
        }
    }
}
