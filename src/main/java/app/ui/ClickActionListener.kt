/*
 * A single click listener serves several screens. The integer type chooses which activity class
 * the context is cast to, and the clicked view's id chooses the action. Type 2 checks the contact
 * form and sends it as a queued network request, and ContactUsCallback handles the reply. Type 3
 * acts for the main screen: it opens other activities, the store page, or a tips dialog. Any other
 * type only handles the back icon on the privacy screen. The context passed in must be the class
 * its type expects, or onClick throws ClassCastException at the cast.
 */
package app.ui

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.activity.ContactUsActivity
import com.pribezo.herbalhealthcare.activity.DisclaimerActivity
import com.pribezo.herbalhealthcare.activity.MainActivity
import com.pribezo.herbalhealthcare.activity.PrivacyPolicyActivity
import com.pribezo.herbalhealthcare.activity.SettingsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import api.ApiClient
import app.dialog.AppUtils
import app.listeners.ContactUsCallback
import app.listeners.DialogActionListener
import app.listeners.DialogConfirmListener
import app.listeners.DialogDismissListener

/**
 * The context is held as Any and is cast inside each branch, so one listener class can serve
 * unrelated activities.
 */
class ClickActionListener(@JvmField val type: Int,
                          @JvmField val context: Any) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (type)
        {
            2 ->
            {
                // This cast gives access to the activity's binding fields below; a context of any
                // other class throws here.
                context as ContactUsActivity
                when (view.id)
                {
                    // The checks run in a fixed order: empty email, then a malformed email, then
                    // an empty message, then no network. The first check that fails focuses the
                    // field, shows a toast and stops. For example, an email of three spaces trims
                    // to "" and shows msgEmptyEmail.
                    R.id.cardSend ->
                        if (context.binding.edtEmail.text.toString().trim()
                                .equals(""))
                        {
                            context.binding.edtEmail.requestFocus()
                            Toast.makeText(context, context.getString(R.string.msgEmptyEmail), Toast.LENGTH_LONG)
                                .show()
                        }
                        else
                        {
                            val strEmail = context.binding.edtEmail.text.toString().trim()
                            if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches())
                            {
                                context.binding.edtEmail.requestFocus()
                                Toast.makeText(context, context.getString(R.string.emailValid), Toast.LENGTH_LONG)
                                    .show()
                            }
                            else if (context.binding.edtMessage.text.toString().trim().equals("")
                            )
                            {
                                context.binding.edtMessage.requestFocus()
                                Toast.makeText(context, context.getString(R.string.msgMessage), Toast.LENGTH_LONG)
                                    .show()
                            }
                            else if (!AppUtils.isNetworkConnected(context))
                            {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.msgNetworkError),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else
                            {
                                // With no signature the click ends silently, before the progress
                                // view appears or the fields are cleared, so the user's text
                                // remains.
                                val appSignature =
                                    AppUtils.getAppSignature(context) ?: return
                                // The progress view is shown before the request is queued; this
                                // method never hides it again.
                                context.binding.progressView.visibility = View.VISIBLE
                                val imm: InputMethodManager =
                                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // The keyboard is closed using the message field's window token,
                                // since that field holds focus after typing.
                                imm.hideSoftInputFromWindow(context.binding.edtMessage.windowToken, 0)
                                // Both values are read before the fields are cleared below;
                                // clearing first would send empty strings.
                                val contactEmail =
                                    context.binding.edtEmail.text.toString().trim()
                                val contactMessage =
                                    context.binding.edtMessage.text.toString().trim()
                                context.binding.edtEmail.setText("")
                                context.binding.edtMessage.setText("")
                                // The request is queued asynchronously. Its arguments are the
                                // action name, app signature, package name, network country code,
                                // Android ID, device name, model, SDK level as text, two fixed
                                // strings, and then the email and message.
                                ApiClient.getService(context).request(
                                    "sendContactData", appSignature,
                                    context.packageName,
                                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso!!,
                                    Settings.Secure.getString(
                                        context.contentResolver,
                                        Settings.Secure.ANDROID_ID
                                    ),
                                    AppUtils.getDeviceName(),
                                    Build.MODEL, "" + Build.VERSION.SDK_INT, "1.23", "1", contactEmail, contactMessage
                                ).enqueue(ContactUsCallback(context))
                            }
                        }

                    // The back icon on the contact screen calls the activity's onBackPressed
                    // directly.
                    R.id.ivBack -> context.onBackPressed()
                }
            }

            3 ->
            {
                // Type 3 requires a MainActivity, whose tipsData feeds the tips dialog below.
                context as MainActivity
                when (view.id)
                {
                    R.id.cardContactUs ->
                        context.startActivity(
                            Intent(
                                context,
                                ContactUsActivity::class.java
                            )
                        )

                    // A failed launch of the disclaimer screen is only printed, and the click has
                    // no further effect.
                    R.id.cardDisclaimer -> try
                    {
                        context.startActivity(
                            Intent(
                                context,
                                DisclaimerActivity::class.java
                            )
                        )
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }

                    R.id.cardPrivacy -> context.startActivity(
                        Intent(context, PrivacyPolicyActivity::class.java)
                    )

                    // The store link is built from this app's package name, so a package
                    // com.example.app gives ...details?id=com.example.app. If no app can open it,
                    // the exception is caught and printed.
                    R.id.cardRateUs -> try
                    {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                        context.startActivity(intent)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }

                    // Both the tips card and its read-more view open the same dialog, filled with
                    // the current tipsData name and description.
                    R.id.cardTips, R.id.cardTipsReadMor ->
                    {
                        val tipsDialogView: View =
                            LayoutInflater.from(context).inflate(R.layout.dialog_tips, null, false)
                        (tipsDialogView.findViewById<View>(R.id.tvTipsName) as AppCompatTextView).text =
                            context.tipsData.name
                        (tipsDialogView.findViewById<View>(R.id.tvTipsDesc) as AppCompatTextView).text =
                            context.tipsData.description
                        // The dialog is created from the inflated view and shown; the listeners
                        // below are then attached to views inside that same view.
                        val dialog: AlertDialog =
                            MaterialAlertDialogBuilder(context).setView(tipsDialogView).create()
                        dialog.show()
                        // The close icon dismisses this dialog through DialogDismissListener.
                        tipsDialogView.findViewById<AppCompatImageView>(R.id.iv_close)
                            .setOnClickListener(
                                DialogDismissListener(dialog)
                            )
                        val uiModeManager: UiModeManager =
                            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                        // On a television the close icon takes focus for remote navigation. There
                        // the translate view is looked up as a RelativeLayout and given
                        // DialogConfirmListener, while other devices treat it as a
                        // FloatingActionButton with DialogActionListener and the value 0.
                        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)
                        {
                            tipsDialogView.findViewById<AppCompatImageView>(R.id.iv_close).requestFocus()
                            tipsDialogView.findViewById<RelativeLayout>(R.id.fabTranslate)
                                .setOnClickListener(
                                    DialogConfirmListener(dialog, context)
                                )
                        }
                        else
                        {
                            tipsDialogView.findViewById<FloatingActionButton>(R.id.fabTranslate)
                                .setOnClickListener(
                                    DialogActionListener(
                                        dialog,
                                        context,
                                        0
                                    )
                                )
                        }
                    }

                    // The settings icon opens SettingsActivity with no extras.
                    R.id.ivSetting -> context.startActivity(
                        Intent(
                            context,
                            SettingsActivity::class.java
                        )
                    )
                }
            }

            else ->
            {
                // Every type other than 2 or 3, including 0 and 1, lands here and must carry a
                // PrivacyPolicyActivity.
                context as PrivacyPolicyActivity
                // Unlike type 2, back here goes through the onBackPressedDispatcher, and any other
                // view id is ignored.
                if (view.id == R.id.ivBack) context.onBackPressedDispatcher
                    .onBackPressed()
            }
        }
    }
}
