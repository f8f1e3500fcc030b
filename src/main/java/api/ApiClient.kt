package api

import android.content.Context
import com.pribezo.herbalhealthcare.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the content server's client; its address is the base_url setting.
 */
object ApiClient {
    fun getService(context: Context): ApiService {
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
