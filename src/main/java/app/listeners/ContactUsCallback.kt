/*
 * Handles the reply to the contact-form request for ContactUsActivity, and both paths hide the
 * progress bar first. A 2xx reply with status "1" shows a thanks message and leaves the screen.
 * Any other status shows the server's own message. A network failure shows a generic network
 * error.
 */
package app.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.activity.ContactUsActivity
import app.network.ServerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsCallback(val activity: ContactUsActivity) : Callback<ServerResponse> {

    @SuppressLint("CommitPrefEdits")
    override fun onResponse(call: Call<ServerResponse>, response: Response<ServerResponse>) {
        activity.binding.progressBar.visibility = View.GONE
        val resCode: Int = response.raw().code
        // Only 2xx codes are acted on. Any other code just hides the progress bar and shows no
        // message.
        if (resCode in 200..299) {
            val feedResponse: ServerResponse = response.body()!!
            when {
                feedResponse.status == "1" -> {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.msg_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returns to the previous screen once the feedback is accepted.
                    activity.onBackPressed()
                }
                response.body()!!.status == "0" -> Toast.makeText(
                    activity,
                    response.body()!!.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(
                    activity,
                    response.body()!!.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onFailure(call: Call<ServerResponse>, t: Throwable) {
        activity.binding.progressBar.visibility = View.GONE
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.msgNetworkError),
            Toast.LENGTH_SHORT
        ).show()
    }
}
