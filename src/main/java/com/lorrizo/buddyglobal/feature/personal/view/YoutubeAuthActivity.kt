/*
 * Chains Google Sign-In, an OAuth access token and one YouTube Data API call. onCreate registers
 * two result launchers, signs out and then starts the sign-in intent. The sign-in result stores
 * account and calls fetchChannel. fetchChannel gets a token and queries the channel on the IO
 * dispatcher, then sets the result on the main thread. If Google needs the user's consent first,
 * recoverLauncher shows it and calls fetchChannel again. Every failing branch goes through fail,
 * which sets RESULT_CANCELED and finishes.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.accounts.Account
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.CommonFullScreenLoadingDialog
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.feature.personal.data.Channel
import com.lorrizo.buddyglobal.feature.personal.data.YoutubeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * youtube 授权: signs in with Google asking for read access to YouTube, reads the signed-in
 * user's own channel (snippet and statistics) and hands it back to the caller with result code
 * RESULT_SUCCESS and the extras channelId, title, hiddenSubscriberCount and subscriberCount.
 * Any failure or a cancelled sign-in ends the screen with RESULT_CANCELED and no extras.
 */
class YoutubeAuthActivity : BaseActivity() {

    companion object {
        /**
         * Custom result code checked by the callers instead of RESULT_OK.
         */
        const val RESULT_SUCCESS = 2224

        private const val YOUTUBE_READONLY = "https://www.googleapis.com/auth/youtube.readonly"
        private const val CHANNELS_URL =
            "https://www.googleapis.com/youtube/v3/channels?part=snippet,statistics&mine=true"

        /**
         * Lives in the companion, so every instance of this screen shares one client and its
         * connection pool.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        }
    }

    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var signInLauncher: ActivityResultLauncher<Intent>
    private lateinit var recoverLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept so every exit path and onDestroy can dismiss the loading overlay.
     */
    private var loadingDialog: CustomDialog? = null
    /**
     * Set by the sign-in callback and read by fetchChannel, also on the retry after consent.
     */
    private var account: Account? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered before the activity is started.
        signInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    // getResult throws ApiException when sign-in failed or the user backed out,
                    // which lands in the catch below.
                    val signedIn = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    account = signedIn.account
                    fetchChannel()
                } catch (e: ApiException) {
                    fail("Google sign in fail: ${e.statusCode}")
                }
            }
        // Shown when Google asks the user to grant the YouTube scope first; a grant retries once.
        recoverLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    fetchChannel()
                } else {
                    // An empty message makes fail finish without a toast, so refusing consent
                    // closes the screen silently.
                    fail("")
                }
            }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(YOUTUBE_READONLY))
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signed out first so the user can pick the account that owns the channel.
        googleSignInClient.signOut().addOnCompleteListener {
            // The complete listener runs whether sign-out succeeded or not, so sign-in always
            // starts.
            signInLauncher.launch(googleSignInClient.signInIntent)
        }
    }

    private fun fetchChannel() {
        // fail returns Unit, so with no stored account this returns from fetchChannel after
        // finishing the screen.
        val signedAccount = account ?: return fail("")
        loadingDialog = CommonFullScreenLoadingDialog.show()
        lifecycleScope.launch {
            try {
                val channel = withContext(Dispatchers.IO) {
                    // getToken blocks on the network and must not run on the main thread, hence
                    // the IO context.
                    val token = GoogleAuthUtil.getToken(
                        this@YoutubeAuthActivity, signedAccount, "oauth2:$YOUTUBE_READONLY"
                    )
                    requestMyChannel(token)
                }
                loadingDialog?.dismiss()
                // A null channel covers a non-2xx reply, a body that parses to nothing and a user
                // with no channel.
                if (channel == null || channel.id.isEmpty()) {
                    fail("No YouTube channel found")
                    return@launch
                }
                val statistics = channel.statistics
                val intent = Intent().apply {
                    putExtra("channelId", channel.id)
                    putExtra("title", channel.snippet?.title.orEmpty())
                    // Missing statistics fall back to not hidden and zero subscribers, so both
                    // extras are always present.
                    putExtra("hiddenSubscriberCount", statistics?.hiddenSubscriberCount ?: false)
                    putExtra("subscriberCount", statistics?.subscriberCount ?: 0L)
                }
                setResult(RESULT_SUCCESS, intent)
                finish()
            } catch (e: UserRecoverableAuthException) {
                loadingDialog?.dismiss()
                val recoverIntent = e.intent
                if (recoverIntent != null) {
                    recoverLauncher.launch(recoverIntent)
                } else {
                    fail(e.message.orEmpty())
                }
            } catch (e: Exception) {
                loadingDialog?.dismiss()
                fail(e.message.orEmpty())
            }
        }
    }

    /**
     * The first channel of the signed-in user, or null when the user has none or the reply is
     * not a 2xx.
     */
    private fun requestMyChannel(token: String): Channel? {
        val request = Request.Builder().url(CHANNELS_URL)
            .header("Authorization", "Bearer $token")
            .get().build()
        // use closes the response, and its body stream with it, on every return path.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val body = response.body?.string().orEmpty()
            // Gson gives null for an empty body; the safe calls below then yield a null channel.
            val youtubeResponse = GsonUtils.fromJson(body, YoutubeResponse::class.java)
            return youtubeResponse?.items?.firstOrNull()
        }
    }

    private fun fail(message: String) {
        if (message.isNotEmpty()) {
            BudToastUtils.showShort(message)
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        // Dismisses the overlay if the screen is destroyed while a request is still running.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
