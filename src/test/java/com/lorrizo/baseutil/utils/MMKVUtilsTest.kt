/*
 * Checks MMKVUtils's login rule and that stored values are read back from MMKV. setUp clears the
 * default store, so values from an earlier test do not count.
 */
package com.lorrizo.baseutil.utils

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMKVUtilsTest {
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKVUtils.default().clearAll()
    }

    @Test
    fun loginNeedsUidNickNameAndGender() {
        MMKVUtils.saveCustomLocalUid("42")
        MMKVUtils.saveCustomLocalUserNick("Nick")
        MMKVUtils.saveCustomLocalUserName("nick42")
        // Uid, nick and user name are not enough, because the gender is still missing.
        assertFalse(MMKVUtils.isLogin())
        MMKVUtils.saveCustomLocalGender(1)
        assertTrue(MMKVUtils.isLogin())
        // An empty user name counts as missing.
        MMKVUtils.saveCustomLocalUserName("")
        assertFalse(MMKVUtils.isLogin())
    }

    @Test
    fun valuesSurviveReopeningTheStore() {
        MMKVUtils.saveCustomLocalToken("token-1")
        // Initializing MMKV again must not lose the saved token.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("token-1", MMKVUtils.getCustomLocalToken())
    }
}
