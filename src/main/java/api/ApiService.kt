/*
 * Both methods post a form-encoded body to the same relative path, request. They differ only in
 * the contact form's two extra fields.
 */
package api

import app.network.ServerResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The content server's one endpoint: the action ("getData", "sendContactData") and the app and
 * device details, with the contact form's email and message for "sendContactData".
 */
interface ApiService {
    /**
     * androidId and deviceName may be null, and Retrofit leaves a field out of the body when its
     * value is null. Every other parameter must be non-null.
     */
    @FormUrlEncoded
    @POST("request")
    fun request(
        @Field("action") action: String,
        @Field("signature") signature: String,
        @Field("package_name") packageName: String,
        @Field("country") country: String,
        @Field("android_id") androidId: String?,
        @Field("device_name") deviceName: String?,
        @Field("model") model: String,
        @Field("android_version") androidVersion: String,
        @Field("app_version") appVersion: String,
        @Field("status") status: String
    ): Call<ServerResponse>

    /**
     * Same fields plus email and message. Both are non-null, so they are always sent, even when
     * empty.
     */
    @FormUrlEncoded
    @POST("request")
    fun request(
        @Field("action") action: String,
        @Field("signature") signature: String,
        @Field("package_name") packageName: String,
        @Field("country") country: String,
        @Field("android_id") androidId: String?,
        @Field("device_name") deviceName: String?,
        @Field("model") model: String,
        @Field("android_version") androidVersion: String,
        @Field("app_version") appVersion: String,
        @Field("status") status: String,
        @Field("email") email: String,
        @Field("message") message: String
    ): Call<ServerResponse>
}
