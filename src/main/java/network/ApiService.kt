package network

import com.bridetia.healthapp.entity.LatestMaterialEntity
import com.bridetia.healthapp.entity.OnlineConfigEntity
import com.bridetia.healthapp.entity.OrderEntity
import com.bridetia.healthapp.entity.UserInfoEntity
import com.bridetia.healthapp.entity.VipInfo
import com.bridetia.healthapp.entity.VipProductList
import com.bridetia.healthapp.viewmodel.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

typealias Params = Map<String, @JvmSuppressWildcards Any>

/** The app backend. Bodies are signed with TokenManager.signParams ({"data": ...}) except the first login. */
interface ApiService {
    /** First contact of an onboarded guest: makes the guest account. */
    @POST("api/user/guest")
    suspend fun postLoginInfo(@Body params: Params): HttpResult<UserInfoEntity>

    /** type 6: email + password, type 5: Google id + id token. */
    @POST("api/user/login")
    suspend fun login(@Body params: Params): HttpResult<UserInfoEntity>

    @POST("api/user/register")
    suspend fun register(@Body params: Params): HttpResult<UserInfoEntity>

    @POST("api/user/info")
    suspend fun getUserInfo(@Body params: Params): HttpResult<UserInfoEntity>

    @POST("api/user/edit")
    suspend fun editUser(@Body params: Params): HttpResult<UserInfoEntity>

    @POST("api/user/edit")
    suspend fun updateProfile(@Body params: Params): HttpResult<UserInfoEntity>

    @POST("api/user/push_token")
    suspend fun updatePushToken(@Body params: Params): HttpResult<Any>

    /** Deletes the signed-in account (unregister). */
    @POST("api/user/delete")
    suspend fun deleteUser(@Body params: Params): HttpResult<Any>

    /** Sends a code to the email (forgot password). */
    @POST("api/email/send_code")
    suspend fun bindEmail(@Body params: Params): HttpResult<Any>

    @POST("api/email/verify_code")
    suspend fun unbindEmail(@Body params: Params): HttpResult<Any>

    /** Sets the password of a verified email. */
    @POST("api/email/reset_password")
    suspend fun updateEmail(@Body params: Params): HttpResult<Any>

    @POST("api/config/online")
    suspend fun getOnlineConfig(@Body params: Params): HttpResult<OnlineConfigEntity>

    @POST("api/material/latest")
    suspend fun getLatestMaterial(@Body params: Params): HttpResult<LatestMaterialEntity>

    @POST("api/vip/products")
    suspend fun getVipProducts(@Body params: Params): HttpResult<VipProductList>

    @POST("api/order/create")
    suspend fun createOrder(@Body params: Params): HttpResult<OrderEntity>

    @POST("api/order/verify_google")
    suspend fun verifyGooglePurchase(@Body params: Params): HttpResult<VipInfo>
}
