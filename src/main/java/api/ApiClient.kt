/*
 * Each call builds a fresh Retrofit instance with Gson conversion and returns its ApiService;
 * nothing is cached between calls.
 */
package api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pribezo.herbalhealthcare.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the content server's client; its address is the base_url setting. Callbacks run on the
 * main thread, as Retrofit does on Android (it does not detect Android under Robolectric).
 */
object ApiClient {
    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so base_url must end in one.
     */
    fun getService(context: Context): ApiService {
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiService::class.java)
    }
}
