/*
 * Checks that LoginActivity stays up showing its buttons when no session is stored, and forwards
 * to MainActivity and finishes once sign-in has stored one.
 */
package com.lanvania.app.feature.auth

import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherShowsLoginAndAStoredSessionGoesToMain() {
        val login = launch(LoginActivity::class.java)
        assertTrue(shown(login).containsAll(listOf("Login", "Sign Up", "Skip")))
        assertNull(started(login))

        signIn(ASHA, ASHA_PASSWORD)
        val again = launch(LoginActivity::class.java)
        assertEquals(MainActivity::class.java.name, started(again)?.component?.className)
        assertTrue(again.isFinishing)
    }
}
