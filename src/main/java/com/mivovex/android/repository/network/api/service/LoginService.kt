/*
 * Retrofit builds the implementation; each call suspends and returns the server's BaseResponse
 * envelope, the form ResultFlowTransformer.asResult reads.
 */
package com.mivovex.android.repository.network.api.service

import com.mivovex.android.repository.network.api.model.BaseResponse
import com.mivovex.android.repository.network.api.model.LoginResponse
import com.mivovex.android.repository.network.api.model.UserInfoResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The sign-in service: SMS code, phone or WeChat login, user info, update, cancel account.
 * Paths are relative to the login host read from host.properties.
 */
interface LoginService {

    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendCode(@Field("phone") phone: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("phone") phone: String, @Field("code") code: String): BaseResponse<LoginResponse>

    @FormUrlEncoded
    @POST("user/wechatLogin")
    suspend fun wechatLogin(@Field("code") code: String): BaseResponse<LoginResponse>

    /**
     * The token goes in a header named token; data is a map of UserInfoResponse by string key.
     */
    @GET("user/info")
    suspend fun userInfo(@Header("token") token: String): BaseResponse<Map<String, UserInfoResponse>>

    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun update(@Header("token") token: String, @FieldMap fields: Map<String, String>): BaseResponse<Any>

    @POST("user/cancel")
    suspend fun cancel(@Header("token") token: String): BaseResponse<LoginResponse>
}
