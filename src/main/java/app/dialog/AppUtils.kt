/*
 * Builds the app's dialogs for choosing a target language and passing text to a translator. It
 * also loads and decrypts downloaded herb content into a HerbsList, and answers device questions
 * such as TV mode, connectivity and signing hash. Language choice starts in showTranslateDialog,
 * which falls back to showHerbsDialog when the index is 200. From there it leads to openTranslate,
 * which either launches the translate app or shows showOkDialog. The Unity Ads listeners share the
 * adLoaded flag and request a new interstitial after each show ends or fails.
 */
package app.dialog

import adapter.LanguageAdapter
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BaseAdActivity
import app.listeners.DialogActionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.pribezo.herbalhealthcare.R
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import model.HerbItem
import model.HerbsList
import app.listeners.DialogDismissListener
import util.Constants
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AppUtils {
    @JvmStatic
    fun showHerbsDialog(
        context: Context,
        text: String,
        selectedIndex: Int,
        editor: SharedPreferences.Editor) {

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_selectable_list_ok_cancel, null, false)
        val container = MaterialAlertDialogBuilder(context)
        val list = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

        // One HerbItem is built per entry of Constants.languageNames, in the same order, so a list
        // position is also the index into languageNames and languageCodes.
        val herbList = ArrayList<HerbItem>()
        for (it in Constants.languageNames.indices) {
            val language = HerbItem()
            language.name = Constants.languageNames[it]
            herbList.add(language)
        }
        val languages = ArrayList<HerbItem>()
        languages.addAll(herbList)

        val languageAdapter = LanguageAdapter(context)
        // 200 means that no language is selected
        val selectedPosition = IntRef()
        selectedPosition.element = 200
        val item = ObjectRef<HerbItem>()

        // Any index other than 200 must lie within languageNames' indices or the lookup throws.
        // That item is marked selected both on the item itself and in the adapter's state.
        if (selectedIndex != 200) {
            languages[selectedIndex].selection.setSelected(true)
            item.element = languages[selectedIndex]
            item.element.selection.setSelected(true)
            selectedPosition.element = selectedIndex
            languageAdapter.currentLanguage = item.element
            languageAdapter.selectedPosition = selectedIndex
        }

        languageAdapter.listener = object : LanguageAdapter.OnLanguageClickListener {
            override fun onItemClick(pos: Int, language: HerbItem) {
                // Tapping a different item clears the previous one, so at most one stays selected,
                // while tapping the same item toggles it. For example, with 3 selected, tapping 5
                // deselects 3 and selects 5, and tapping 5 again resets the position to 200 and
                // the item to null.
                if (item.element !== language) item.element?.selection?.setSelected(false)
                language.selection.setSelected(!language.selection.selected)
                // Every row is redrawn because the selection flags were changed in place on items
                // the adapter already holds, not through a new list.
                languageAdapter.notifyDataSetChanged()
                if (language.selection.selected) {
                    item.element = language
                    selectedPosition.element = pos
                } else {
                    selectedPosition.element = 200
                    item.element = null
                }
            }
        }

        list.adapter = languageAdapter
        languageAdapter.submitList(languages)
        // Scrolls so that a preselected language is visible when the dialog opens.
        if (selectedIndex != 200) {
            list.scrollToPosition(selectedIndex)
        }

        container.setView(dialogView)
        val dialog = container.create()
        dialog.show()
        dialogView.findViewById<FrameLayout>(R.id.frmCancel)
            .setOnClickListener(DialogDismissListener(dialog))
        // The OK listener receives the shared holders, so it reads the selection current at click
        // time rather than at dialog creation.
        dialogView.findViewById<FrameLayout>(R.id.frmOk)
            .setOnClickListener(
                SelectLanguageClickListener(item,dialog,editor, selectedPosition,context,text))
    }

    @JvmStatic
    fun showExitDialog(context: Context,isExit: Boolean,callback: CustomAlertCallback){
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_ok_cancel, null, false)
        val container = MaterialAlertDialogBuilder(context)
        // isExit changes only the cancel button's label and accessibility description; the
        // callback wiring is the same either way.
        val cancelText = context.getString(if (isExit) R.string.txtExit else R.string.cancel)
        dialogView.findViewById<FrameLayout>(R.id.frmCancel).contentDescription = cancelText
        dialogView.findViewById<AppCompatTextView>(R.id.tvCancel).text = cancelText

        // On TV the OK button takes focus first, so remote D-pad navigation starts there.
        if (isTvMode(context)) {
            dialogView.findViewById<FrameLayout>(R.id.frmOk).requestFocus()
        }
        // Back press or an outside tap cannot dismiss the dialog, so the user must pick one of the
        // two buttons.
        container.setCancelable(false)
        container.setView(dialogView)

        val dialog = container.create()
        dialog.show()
        // OK goes through DialogActionListener with code 1 and cancel through
        // CustomAlertClickListener; both report to the same callback.
        dialogView.findViewById<FrameLayout>(R.id.frmOk)
            .setOnClickListener(DialogActionListener(dialog, callback, 1))
        dialogView.findViewById<FrameLayout>(R.id.frmCancel)
            .setOnClickListener(CustomAlertClickListener(dialog, callback))
    }

    @JvmStatic
    fun loadHerbsList(context: Context, fileName: String): HerbsList {
        // Reads filesDir/content/<fileName> as text, and readText throws if the file is missing.
        // The text must be the Base64 ciphertext that decrypt expects.
        val basePath = context.filesDir.absolutePath
        val filePath = File(basePath, "content").absolutePath
        val text = File(filePath, fileName).readText()
        Log.e("TESTING", "text $text")
        val decryptedText = text.decrypt()
        return Gson().fromJson(decryptedText, HerbsList::class.java)
    }

    // Content files are Base64 encoded and DESede encrypted with a PBKDF2 derived key
    private fun String.decrypt(): String {
        // The key is derived on every call with PBKDF2 (HMAC-SHA1, 65536 iterations, 192-bit
        // output). The 192 bits give 24 bytes, the key length DESede takes.
        val password = "YOUR_CONTENT_PASSWORD".toCharArray()
        val salt = "salt".toByteArray(Charsets.UTF_8)

        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val key = factory.generateSecret(PBEKeySpec(password, salt, 65536, 192))

        val secret = SecretKeySpec(key.encoded, "DESede")
        // ECB mode uses no IV, so init needs only the key. doFinal strips the PKCS5 padding and
        // throws if the key or data does not match.
        val cipher = Cipher.getInstance(secret.algorithm + "/ECB/PKCS5Padding")

        cipher.init(Cipher.DECRYPT_MODE, secret)

        // Base64.DEFAULT decoding accepts line breaks in the file text.
        val data = Base64.decode(this, Base64.DEFAULT)
        Log.e("DATA", "Utility  decryptMsg from encryptedData= " + Arrays.toString(data))

        val decrypted = cipher.doFinal(data)
        return String(decrypted, Charset.forName("UTF-8"));
    }

    fun getDeviceName(): String? {
        // Upper-cases only the first character of the manufacturer, so "samsung" becomes
        // "Samsung". An empty manufacturer string makes substring(0, 1) throw.
        val manufacturer = Build.MANUFACTURER
        return manufacturer.substring(0, 1).uppercase() +
            manufacturer.substring(1,manufacturer.length);
    }

    fun isContentDownloaded(context: Context): Boolean {
        val basePath = context.filesDir.absolutePath
        // Checks only that the content directory exists, not any file inside it, so loadHerbsList
        // can still fail after this returns true.
        val downloadPath = basePath + "/content"
        return File(downloadPath).exists()
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager:ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network and yields false; a network
        // that is still connecting counts as connected.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting)
    }

    fun isTvMode(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    fun getAppSignature(context: Context): String? {
        try {
            val info = context.packageManager
                .getPackageInfo(
                    context.packageName,
                    android.content.pm.PackageManager.GET_SIGNATURES
                )
            var signatureHash: String? = null
            // Each signature overwrites signatureHash, so with several signers only the last one's
            // hash is returned, and with none the result is null.
            for (signature in info.signatures) {
                // "SHA" is SHA-1. Base64.DEFAULT appends a newline, which trim and replace remove,
                // so the result is a single line.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())

                signatureHash = Base64.encodeToString(md.digest(),
                    Base64.DEFAULT).trim().replace("\n","")
            }
            return signatureHash
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Set true when the interstitial finishes loading and false when a load fails; nothing in this
     * object clears it after a show.
     */
    var adLoaded = false

    /**
     * After a show completes or fails, the same interstitial placement is loaded again, but only
     * once the SDK reports it is initialized.
     */
    val adShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String,
                                           error: UnityAds.UnityAdsShowError,
                                           message: String) {
            Log.e("UnityAds","Unity Ads failed to show ad for $placementId with error: [$error] $message")
            if (UnityAds.isInitialized())
                UnityAds.load("Interstitial_Android",adLoadListener)
        }

        override fun onUnityAdsShowStart(placementId: String) {
            Log.e("UnityAds","onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            Log.e("UnityAds","onUnityAdsShowClick: $placementId")
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
            Log.e("UnityAds","onUnityAdsShowComplete: $placementId")
            if (UnityAds.isInitialized())
                UnityAds.load("Interstitial_Android",adLoadListener)
        }
    }

    /**
     * Held in a var, and adShowListener reads it at call time, so replacing it changes which
     * listener later reloads report to.
     */
    var adLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            adLoaded = true
        }

        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            adLoaded = false
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for $placementId with error: [$error] $message")
        }
    }

    /**
     * Every banner callback only logs; no banner state is kept here.
     */
    var bannerListener = object : BannerView.IListener{
        override fun onBannerClick(bannerView: BannerView) {
            Log.e("UnityAds","onBannerClick: ${bannerView.placementId}")
        }

        override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
            Log.e("UnityAds","Unity Ads failed to load banner for : ${bannerView.placementId}" +
                    "  with error: [ ${bannerErrorInfo.errorCode} ] ${bannerErrorInfo.errorMessage}")
        }

        override fun onBannerLeftApplication(bannerView: BannerView) {
            Log.e("UnityAds","onBannerLeftApplication: ${bannerView.placementId}")
        }

        override fun onBannerLoaded(bannerView: BannerView) {
            Log.e("UnityAds","onBannerLoaded: ${bannerView.placementId}")
        }
    }

    @JvmStatic
    fun showTranslateDialog(activity: BaseAdActivity,
                            text: String,
                            selectedIndex: Int,
                            editor: SharedPreferences.Editor) {
        // 200 means nothing has been chosen yet, so the language picker opens directly.
        if (selectedIndex == 200) {
            AppUtils.showHerbsDialog(
                activity,
                text,
                selectedIndex,
                editor
            )
        } else {
            val dialogView = LayoutInflater
                .from(activity)
                .inflate(R.layout.dialog_same_translet, null, false)
            // Shows the remembered language's name, which requires selectedIndex to be a valid
            // index of languageNames.
            dialogView.findViewById<AppCompatTextView>(R.id.tvDesc).text =
                activity.getString(R.string.translateDesc, Constants.languageNames[selectedIndex])
            dialogView.findViewById<FrameLayout>(R.id.frmOk).requestFocus()
            val container = MaterialAlertDialogBuilder(activity)
            container.setView(dialogView)

            val dialog = container.create()
            dialog.show()

            // The cancel-side button runs SaveClickListener and OK runs ShowInfoClickListener;
            // both receive the same dialog, text and index.
            dialogView.findViewById<FrameLayout>(R.id.frmCancel)
                .setOnClickListener(
                    SaveClickListener(
                        dialog,
                        activity,
                        text,
                        selectedIndex,
                        editor
                    )
                )
            dialogView.findViewById<FrameLayout>(R.id.frmOk)
                .setOnClickListener(
                    ShowInfoClickListener(
                        selectedIndex,
                        activity,
                        dialog,
                        text
                    )
                )
        }
    }

    fun showOkDialog(selectedIndex: Int,context: Context,text: String){
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_ok, null, false)
        val container = MaterialAlertDialogBuilder(context)

        container.setView(dialogView)
        val dialog = container.create()
        dialog.show()
        if (isTvMode(context)) {
            dialogView.findViewById<FrameLayout>(R.id.frmOk).requestFocus()
        }
        // The single button passes the same index and text on to OpenTranslationClickListener,
        // which gets the dialog so it can close it.
        dialogView.findViewById<FrameLayout>(R.id.frmOk)
            .setOnClickListener(OpenTranslationClickListener(selectedIndex,context,dialog,text))
    }

    @JvmStatic
    fun openTranslate(selectedIndex: Int,context: Context,text: String) {
        var intent = Intent()
        try {
            // The translate app counts as usable only if it is installed and enabled.
            // NameNotFoundException leaves isEnabled false, so a missing app leads to showOkDialog
            // rather than an error.
            var isEnabled = false
            try {
                val packageName = "com.google.android.apps.translate"
                isEnabled = context.packageManager.getApplicationInfo(
                    packageName,
                    0
                ).enabled
            } catch (e: PackageManager.NameNotFoundException) { }

            if (isEnabled) {
                intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setPackage("com.google.android.apps.translate")
                // The source language is fixed to English and the target code comes from
                // languageCodes at the same index used for languageNames. setPackage limits the
                // intent to that one app.
                intent.data =
                    Uri.Builder().scheme("http").authority("translate.google.com")
                        .path("/m/translate").appendQueryParameter("q", text)
                        .appendQueryParameter("tl", Constants.languageCodes[selectedIndex])
                        .appendQueryParameter("sl", "en").build()
                context.startActivity(intent)
            } else {
                showOkDialog(selectedIndex,context,text)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                context, context
                    .getString(R.string.msgNotFound),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
