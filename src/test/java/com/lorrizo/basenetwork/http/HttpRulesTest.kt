/*
 * Checks how requests are signed and how response codes are handled. signed() runs a request
 * through the real sign interceptor and then a second interceptor that records the outgoing
 * request and answers 200 with "{}", so no network is used. The handleResponse tests pass
 * CoroutinesResponse values in directly. Each test starts from a cleared MMKV store.
 */
package com.lorrizo.basenetwork.http

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        MMKVUtils.default().clearAll()
    }

    /** Sends one request through the sign interceptor and answers it here, returning what went out. */
    private fun signed(request: Request): Request {
        // Set by the answering interceptor. It is added after the sign interceptor, so it sees the
        // headers that interceptor added.
        var seen: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(InterceptorManager.signInterceptor())
            .addInterceptor { chain ->
                seen = chain.request()
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("{}".toResponseBody()).build()
            }
            .build().newCall(request).execute().close()
        return seen!!
    }

    private fun post(body: String) = Request.Builder().url("http://localhost/user/loginV2")
        .post(body.toRequestBody("application/json".toMediaType())).build()

    @Test
    fun signatureCoversTimestampPathAndSortedBody() {
        val out = signed(post("""{"a":1,"b":2}"""))
        val time = out.header(HeaderNames.TIMESTAMP.headerName)
        assertNotNull(time)
        // The signed body is the body's characters sorted by code: {"a":1,"b":2} becomes
        // """",12::ab{}.
        val body = """{"a":1,"b":2}""".toCharArray().sorted().joinToString("")
        // The query part is empty because the URL has none. The header is lowercased before
        // comparing, so the case of its hex digits does not matter.
        val expected = sha256("appid=YOUR_APP_ID&secret=YOUR_APP_SECRET&timestamp=$time&path=/user/loginV2&query=&body=$body")
        assertEquals(expected, out.header(HeaderNames.SIGN.headerName)!!.lowercase())
        assertEquals("YOUR_APP_ID", out.header(HeaderNames.APP_ID.headerName))
        // Changing one value in the body must change the signature.
        assertNotEquals(expected, signed(post("""{"a":1,"b":3}""")).header(HeaderNames.SIGN.headerName)!!.lowercase())
    }

    @Test
    fun businessErrorCodeIsShownAndKept() {
        val response = HttpExceptionHandle.handleResponse(CoroutinesResponse(result = 1001, rmsg = "name taken", data = null as String?))
        assertEquals("name taken", response.rmsg)
        // Runs the pending main-looper tasks before the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun otherCodesReachTheCallerWithoutMessage() {
        // Code 20001 comes back with its code kept but its rmsg emptied.
        val response = HttpExceptionHandle.handleResponse(CoroutinesResponse(result = 20001, rmsg = "internal", data = null as String?))
        assertEquals(20001, response.result)
        assertEquals("", response.rmsg)
    }

    @Test
    fun expiredTokenLogsOutAndRelaunches() {
        // A saved uid makes the logout visible, since the logout is expected to clear it.
        MMKVUtils.saveCustomLocalUid("42")
        val status = exitStatusOf {
            HttpExceptionHandle.handleResponse(CoroutinesResponse(result = -200002, rmsg = "expired", data = null as String?))
        }
        // The handler is expected to exit with status 0 after it clears the uid and starts the
        // relaunch activity.
        assertEquals(0, status)
        assertEquals("", MMKVUtils.getCustomLocalUid())
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals("relaunchApp", relaunch.getStringExtra("from"))
        assertEquals("expired", relaunch.getStringExtra("msg"))
    }

    /** The logout ends the process; the test catches that exit and returns its status. */
    @Suppress("DEPRECATION")
    private fun exitStatusOf(block: () -> Unit): Int? {
        // Thrown by checkExit, so System.exit unwinds back here instead of ending the test JVM.
        // checkPermission allows everything else, including restoring the previous manager in
        // finally.
        class Exit(val status: Int) : SecurityException()
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            System.setSecurityManager(before)
        }
        // Null means the block returned without calling System.exit.
        return null
    }

    /**
     * Lowercase hex with two digits per byte, to match the lowercased header.
     */
    private fun sha256(s: String) =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
