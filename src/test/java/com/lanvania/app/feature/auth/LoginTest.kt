/*
 * Robolectric tests of LoginActivity. They cover login with email and password, the skip button's
 * guest sign-in, the on-device input rules, the server's refusal and the case of no active
 * network. Each test fills the fields through logIn, then checks the request the server recorded,
 * the session keys in tinyDB, and the activity started next. awaitMessage and next poll through
 * waitUntil because the screen answers only after its request completes.
 */
package com.lanvania.app.feature.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    private fun awaitMessage(text: String, activity: Activity) = waitUntil(text) { text in shown(activity) }

    private fun next(activity: Activity): Intent {
        // peekNextStartedActivity looks at the intent without taking it, so started can take it
        // once it exists.
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return started(activity)!!
    }

    private fun logIn(login: LoginActivity, email: String, password: String) {
        type(login.binding.emailEdt, email)
        type(login.binding.passwordEdt, password)
        click(login.binding.loginBtn)
    }

    @Test
    fun loginStoresTheSessionAndOpensMain() {
        val login = launch(LoginActivity::class.java)
        logIn(login, ASHA, ASHA_PASSWORD)

        assertEquals(MainActivity::class.java.name, next(login).component?.className)
        assertTrue(login.isFinishing)
        // single also asserts that the login was the only request sent.
        val sent = server.requests().single()
        assertEquals("POST login", "${sent.method} ${sent.path}")
        assertEquals(mapOf("email" to ASHA, "password" to ASHA_PASSWORD), sent.params)
        assertTrue(server.tokenValid(tinyDB.getString("token")))
        assertEquals("2", tinyDB.getString("user_id"))
        assertEquals("Asha Verma", tinyDB.getString("user_name"))
        assertEquals(ASHA, tinyDB.getString("user_email"))
        assertEquals("9811111111", tinyDB.getString("user_phone_number"))
        assertTrue(tinyDB.getBoolean("is_login"))
        assertFalse(tinyDB.getBoolean("is_guest"))
    }

    @Test
    fun skipLogsInWithTheGuestAccount() {
        val login = launch(LoginActivity::class.java)
        click(login.binding.skipBtn)

        assertEquals(MainActivity::class.java.name, next(login).component?.className)
        // Skip logs in with the GUEST email and the literal string shown as password.
        assertEquals(mapOf("email" to GUEST, "password" to "GUEST_PASSWORD"), server.requests().single().params)
        assertTrue(server.tokenValid(tinyDB.getString("token")))
        assertEquals("1", tinyDB.getString("user_id"))
        assertEquals("Guest", tinyDB.getString("user_name"))
        assertTrue(tinyDB.getBoolean("is_guest"))
        assertFalse(tinyDB.getBoolean("is_login"))
    }

    @Test
    fun loginRulesAndTheServersMessage() {
        val login = launch(LoginActivity::class.java)
        // Each case is (email to password) to the expected message, so the destructuring below
        // yields the pair of fields and the message.
        val cases = listOf(
            "" to ASHA_PASSWORD to "Please enter your email address",
            "asha@example" to ASHA_PASSWORD to "Please enter a valid email address",
            ASHA to "" to "Please enter your password",
            ASHA to "Short12" to "Password must be 8 to 20 characters",
            ASHA to "a".repeat(21) to "Password must be 8 to 20 characters",
        )
        for ((fields, message) in cases) {
            // settle runs before each attempt so that a message from the previous case does not
            // count for this one.
            settle()
            logIn(login, fields.first, fields.second)
            // The failure text names the case and lists everything on screen.
            assertTrue("$fields: ${shown(login)}", message in shown(login))
        }
        assertTrue(server.requests().isEmpty())

        settle()
        // Twenty characters is the top of the allowed range, so this passes the local checks and
        // reaches the server, which refuses it.
        logIn(login, ASHA, "a".repeat(20))
        awaitMessage("Invalid email or password.", login)
        assertNull(started(login))
        assertFalse(tinyDB.getBoolean("is_login"))
        assertEquals("", tinyDB.getString("token"))
    }

    @Test
    fun noNetworkSendsNothing() {
        val login = launch(LoginActivity::class.java)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so it can be restored for the final real login.
        val online = connectivity.activeNetworkInfo
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        logIn(login, ASHA, ASHA_PASSWORD)

        awaitMessage("Internet not connected", login)
        assertTrue(server.requests().isEmpty())
        assertNull(started(login))

        // The app's lost-connection broadcast shows the no-internet dialog, which stays up.
        app.sendBroadcast(Intent("broadcast_internet").setPackage(app.packageName).putExtra("connection_status", "internet_lost"))
        idle()
        assertTrue("No Internet Connection" in shown(login))
        latestDialog()!!.dismiss()

        // A failed Skip leaves no guest mark on a later real login.
        settle()
        click(login.binding.skipBtn)
        awaitMessage("Internet not connected", login)
        // is_guest is already set after a failed Skip, with no request sent.
        assertTrue(tinyDB.getBoolean("is_guest") && server.requests().isEmpty())
        shadowOf(connectivity).setActiveNetworkInfo(online)
        logIn(login, ASHA, ASHA_PASSWORD)
        next(login)
        assertTrue(tinyDB.getBoolean("is_login"))
        // After a real login is_guest is false again, so the guest mark from the failed Skip does
        // not remain.
        assertFalse(tinyDB.getBoolean("is_guest"))
        assertEquals(ASHA, tinyDB.getString("user_email"))
    }
}
