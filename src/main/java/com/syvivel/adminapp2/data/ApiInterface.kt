/*
 * Declares the backend endpoints as Retrofit suspend functions. Each one is a form-encoded POST
 * whose parameters become body fields, and each reply is wrapped in a Response, so callers can
 * read the HTTP status as well as the parsed body. Every call except login carries the session
 * token as a form field rather than a header. RequestHelper.getResult accepts any such call as a
 * suspend lambda, runs it on an IO coroutine and maps the Response to a Resource for observers.
 */
package com.syvivel.adminapp2.data

import com.syvivel.adminapp2.data.callbacks.AuthCallback
import com.syvivel.adminapp2.data.callbacks.BaseCallback
import com.syvivel.adminapp2.data.callbacks.HomeCallback
import com.syvivel.adminapp2.data.callbacks.IpInfoCallback
import com.syvivel.adminapp2.data.callbacks.ProfileCallback
import com.syvivel.adminapp2.data.callbacks.ProfileCreateCallback
import com.syvivel.adminapp2.data.callbacks.ProfileDeleteCallback
import com.syvivel.adminapp2.data.callbacks.ProfileListCallback
import com.syvivel.adminapp2.data.callbacks.ProfileRenewalCallback
import com.syvivel.adminapp2.data.callbacks.SellerHomeCallback
import com.syvivel.adminapp2.data.callbacks.SellerProfileCallback
import com.syvivel.adminapp2.data.callbacks.ServersCallback
import com.syvivel.adminapp2.data.callbacks.SplashCallback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime, and the relative paths are resolved against
 * the base URL of the Retrofit instance that builds it.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("splash")
    suspend fun splash(
        @Field("token")
        token: String,
    ): Response<SplashCallback>

    /**
     * Sends the same token-only body as splash; only the path and the reply type differ.
     */
    @FormUrlEncoded
    @POST("ip_country")
    suspend fun ipInfo(
        @Field("token")
        token: String,
    ): Response<IpInfoCallback>

    // authorization ------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(
        @Field("username")
        username: String,
        @Field("password")
        password: String,
        @Field("unique_id")
        unique_id: String,
        @Field("device_info")
        device_info: String,
    ): Response<AuthCallback>

    // profile ------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("profile/index")
    suspend fun profile(
        @Field("token")
        token: String,
    ): Response<ProfileCallback>

    /**
     * Replies with AuthCallback, the same type as login, not ProfileCallback as the profile read
     * does.
     */
    @FormUrlEncoded
    @POST("profile/update")
    suspend fun profileUpdate(
        @Field("name")
        name: String,
        @Field("mobile")
        mobile: String,
        @Field("token")
        token: String,
    ): Response<AuthCallback>

    // servers ------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("servers")
    suspend fun servers(
        @Field("token")
        token: String,
    ): Response<ServersCallback>

    // home ---------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("home")
    suspend fun home(
        @Field("token")
        token: String,
    ): Response<HomeCallback>

    // seller -------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("seller-home")
    suspend fun sellerHome(
        @Field("token")
        token: String,
    ): Response<SellerHomeCallback>

    /**
     * Retrofit sends the Long as its decimal text, so a date of 42 goes out as date=42.
     */
    @FormUrlEncoded
    @POST("seller-profile")
    suspend fun sellerProfile(
        @Field("date")
        date: Long,
        @Field("token")
        token: String,
    ): Response<SellerProfileCallback>

    // user management -----------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("profile/list")
    suspend fun userList(
        @Field("word")
        word: String,
        @Field("filter")
        filter: String,
        @Field("sort")
        sort: String,
        @Field("page")
        page: Int,
        @Field("token")
        token: String,
    ): Response<ProfileListCallback>

    /**
     * The username and password go into the body as URL-encoded form values. Numeric fields such
     * as pack_id are converted to their decimal text.
     */
    @FormUrlEncoded
    @POST("profile/create")
    suspend fun profileCreate(
        @Field("username")
        username: String,
        @Field("password")
        password: String,
        @Field("pack_id")
        pack_id: Long,
        @Field("token")
        token: String,
    ): Response<ProfileCreateCallback>

    /**
     * Neither id is checked on the client, so any Long value reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("profile/renewal")
    suspend fun profileRenewal(
        @Field("user_id")
        user_id: Long,
        @Field("pack_id")
        pack_id: Long,
        @Field("token")
        token: String,
    ): Response<ProfileRenewalCallback>

    /**
     * Sends only the target id and the token. The outcome is known from the ProfileDeleteCallback
     * body and the HTTP status.
     */
    @FormUrlEncoded
    @POST("profile/delete")
    suspend fun profileDelete(
        @Field("user_id")
        user_id: Long,
        @Field("token")
        token: String,
    ): Response<ProfileDeleteCallback>

    /**
     * This call and the three that follow share BaseCallback as their reply type.
     */
    @FormUrlEncoded
    @POST("profile/password-change")
    suspend fun passwordChange(
        @Field("user_id")
        user_id: Long,
        @Field("password")
        password: String,
        @Field("token")
        token: String,
    ): Response<BaseCallback>

    @FormUrlEncoded
    @POST("profile/device-reset")
    suspend fun deviceReset(
        @Field("user_id")
        user_id: Long,
        @Field("token")
        token: String,
    ): Response<BaseCallback>

    @FormUrlEncoded
    @POST("profile/note")
    suspend fun note(
        @Field("user_id")
        user_id: Long,
        @Field("text")
        text: String,
        @Field("token")
        token: String,
    ): Response<BaseCallback>

    /**
     * The Int flag is sent as text, for example flag=1. The meaning of each value is decided by
     * the server.
     */
    @FormUrlEncoded
    @POST("profile/block")
    suspend fun block(
        @Field("user_id")
        user_id: Long,
        @Field("flag")
        flag: Int,
        @Field("token")
        token: String,
    ): Response<BaseCallback>
}
