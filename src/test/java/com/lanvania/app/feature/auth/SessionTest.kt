/*
 * Robolectric tests of what happens when the server rejects the stored token. One case is Home's
 * profile load on MainActivity, and the other is a change-password submit. The bad token is put
 * into tinyDB after sign-in. assertLoggedOutAfterTheMessage then checks the sequence: message
 * first, session still stored, then after a delay a cleared session and a login screen in a new
 * task.
 */
package com.lanvania.app.feature.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.feature.account.presentation.change_password.ui.ChangePasswordActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SessionTest : AppTest() {

    private val expired = "Your login session has expired. Please log in again to continue."

    /**
     * Pulls started intents until none remain and returns the first one for LoginActivity,
     * dropping any before it.
     */
    private fun loginStarted(screen: Activity): Intent? =
        generateSequence { started(screen) }.firstOrNull { it.component?.className == LoginActivity::class.java.name }

    /** The message shows first; a moment later the app logs out to the login screen with nothing stored. */
    private fun assertLoggedOutAfterTheMessage(screen: Activity) {
        val clock = shadowOf(Looper.getMainLooper())
        waitUntil("session message") { expired in shown(screen) }
        // While the message shows, no login screen has started and the session is still marked
        // logged in.
        assertNull(loginStarted(screen))
        assertTrue(tinyDB.getBoolean("is_login"))
        clock.idleFor(Duration.ofSeconds(3))
        var login: Intent? = null
        waitUntil("login screen") { login = loginStarted(screen); login != null }
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(screen.isFinishing)
        assertEquals("", tinyDB.getString("token"))
        assertFalse(tinyDB.getBoolean("is_login"))
    }

    @Test
    fun anExpiredSessionOnHomeLogsOut() {
        signIn(ASHA, ASHA_PASSWORD)
        // A token the server never issued stands for an expired session.
        tinyDB.putString("token", "a-token-the-server-never-issued")
        val main = launch(MainActivity::class.java)
        assertLoggedOutAfterTheMessage(main)
        assertTrue(server.requests().any { it.path == "get_profile/2" && it.token == "a-token-the-server-never-issued" })
    }

    @Test
    fun anExpiredSessionOnAScreenLogsOut() {
        signIn(ASHA, ASHA_PASSWORD)
        tinyDB.putString("token", "a-token-the-server-never-issued")
        val screen = launch(ChangePasswordActivity::class.java)
        type(screen.binding.oldPasswordEdt, ASHA_PASSWORD)
        type(screen.binding.newPasswordEdt, "Fresh@2024")
        click(screen.binding.changePasswordBtn)
        assertLoggedOutAfterTheMessage(screen)
        // The refused change left the password as it was.
        assertEquals(ASHA_PASSWORD, server.user(ASHA).password)
    }
}
