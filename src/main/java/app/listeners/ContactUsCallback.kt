package app.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.activity.ContactUsActivity
import app.network.ServerResponse
import retrofit.coroutines.b0_2
import retrofit.coroutines.b_2
import retrofit.coroutines.d
import z6.e_2

class ContactUsCallback(val activity: ContactUsActivity) : d<ServerResponse> {

    @SuppressLint("CommitPrefEdits")
    override fun a(call: b_2<ServerResponse>, response: b0_2<ServerResponse>?) {
        activity.binding.progressBar.visibility = View.GONE
        // response!! throws if the response is null.
        val resCode: Int = response!!.a.m
        // Only 2xx codes are handled; other codes show nothing to the user.
        if (resCode in 200..299) {
            val feedResponse: ServerResponse = response.b!!
            when {
                // Status "1" shows thanks and leaves the screen. Any other status shows the
                // server's message.
                e_2.E(feedResponse.status, "1") -> {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.msg_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.onBackPressed()
                }
                e_2.E(response.b!!.status, "0") -> Toast.makeText(
                    activity,
                    response.b!!.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(
                    activity,
                    response.b!!.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Any failure shows the generic network error toast.
     */
    override fun b(call: b_2<ServerResponse>, t: Throwable) {
        activity.binding.progressBar.visibility = View.GONE
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.msgNetworkError),
            Toast.LENGTH_SHORT
        ).show()
    }
}
