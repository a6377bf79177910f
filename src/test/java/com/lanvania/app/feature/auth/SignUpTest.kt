/*
 * Robolectric tests of SignUpActivity, opened from the login screen's sign-up button. signUp types
 * a list of six values into the form's fields in a fixed order and submits. The main test checks
 * the new server account, the stored session and the new-task start of Main. The rules test copies
 * the valid list, replaces one value per case and checks the message shown, then checks the
 * server's refusal of a taken email.
 */
package com.lanvania.app.feature.auth

import android.app.Activity
import android.content.Intent
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import com.lanvania.app.feature.auth.presentation.signup.ui.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignUpTest : AppTest() {

    private fun awaitMessage(text: String, activity: Activity) = waitUntil(text) { text in shown(activity) }

    /**
     * Values in signUp's field order: name, phone, IMEI, serial, email, password. The serial is
     * empty because an IMEI is given.
     */
    private val neha = listOf("Neha Singh", "9833333333", "490154203237518", "", "neha@example.com", "Neha@12345")

    private fun openSignUp(): SignUpActivity {
        val login = launch(LoginActivity::class.java)
        click(login.binding.signUpBtn)
        val intent = started(login)!!
        assertEquals(SignUpActivity::class.java.name, intent.component?.className)
        return launch(SignUpActivity::class.java, intent)
    }

    private fun signUp(screen: SignUpActivity, fields: List<String>) = with(screen.binding) {
        // zip pairs each field with the value at the same index.
        listOf(fullNameEdt, phoneEdt, imeiEdt, serialEdt, emailEdt, passwordEdt).zip(fields).forEach { (view, text) -> type(view, text) }
        click(signUpBtn)
    }

    @Test
    fun signUpStoresTheSessionAndOpensMainInANewTask() {
        val screen = openSignUp()
        signUp(screen, neha)

        waitUntil("main screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val main = started(screen)!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking checks that both flags are set while ignoring any others.
        assertEquals(newTask, main.flags and newTask)
        assertTrue(screen.isFinishing)
        val user = server.user("neha@example.com")!!
        assertEquals(listOf("Neha Singh", "9833333333", "490154203237518", "Neha@12345"),
            listOf(user.name, user.phoneNumber, user.imei1, user.password))
        assertTrue(server.tokenValid(tinyDB.getString("token")))
        assertEquals(user.id.toString(), tinyDB.getString("user_id"))
        assertEquals("Neha Singh", tinyDB.getString("user_name"))
        assertEquals("neha@example.com", tinyDB.getString("user_email"))
        assertEquals("9833333333", tinyDB.getString("user_phone_number"))
        assertTrue(tinyDB.getBoolean("is_login"))
    }

    @Test
    fun signUpRulesAndTheServersMessage() {
        val screen = openSignUp()
        // Each case is (field index to value) to message; index 3 is the serial, so "SRL1" (4
        // characters) is refused even with a valid IMEI present.
        val cases = listOf(
            0 to "" to "Please enter your full name",
            0 to "N@" to "Please enter a valid full name",
            1 to "" to "Please enter your mobile number",
            1 to "12345" to "Please enter a valid phone number",
            2 to "" to "Please enter an IMEI or a serial number",
            2 to "49015420323751" to "Please enter a valid 15-digit IMEI number",
            3 to "SRL1" to "Serial number must be at least 8 characters",
            4 to "" to "Please enter your email address",
            4 to "neha@" to "Please enter a valid email address",
            5 to "" to "Please enter your password",
            5 to "Neha@1" to "Password must be 8 to 20 characters",
        )
        for ((change, message) in cases) {
            settle()
            // A copy is changed, so neha itself stays valid for later cases.
            signUp(screen, neha.toMutableList().also { it[change.first] = change.second })
            assertTrue("$change: ${shown(screen)}", message in shown(screen))
        }
        assertTrue(server.requests().isEmpty())

        settle()
        // Index 4 is the email; ASHA's is already registered, so the server refuses it.
        signUp(screen, neha.toMutableList().also { it[4] = ASHA })
        awaitMessage("The email has already been taken.", screen)
        assertNull(started(screen))
        assertFalse(tinyDB.getBoolean("is_login"))
    }
}
