/*
 * Robolectric tests of the password-reset path: ForgotPasswordActivity sends a code to an email,
 * OTPActivity checks the code, and ResetPasswordActivity sets the new password. The main test
 * walks the whole path by handing each started intent to the next screen. It then proves the
 * change by logging in with the old password, which is refused, and the new one. The other tests
 * check each screen's rules, in order, and the server's refusals.
 */
package com.lanvania.app.feature.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.auth.presentation.forgot_password.ui.ForgotPasswordActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import com.lanvania.app.feature.auth.presentation.otp.ui.OTPActivity
import com.lanvania.app.feature.auth.presentation.reset_password.ui.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PasswordResetTest : AppTest() {

    private fun awaitMessage(text: String, activity: Activity) = waitUntil(text) { text in shown(activity) }

    /**
     * Waits for a started activity, then asserts it is the expected class before returning the
     * intent.
     */
    private fun next(activity: Activity, type: Class<*>): Intent {
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return started(activity)!!.also { assertEquals(type.name, it.component?.className) }
    }

    /**
     * Assumes the OTP view holds exactly one EditText child; single fails otherwise.
     */
    private fun typeCode(otp: OTPActivity, code: String) =
        type((0 until otp.binding.otpView.childCount).map { otp.binding.otpView.getChildAt(it) }.filterIsInstance<EditText>().single(), code)

    private fun logIn(login: LoginActivity, password: String) {
        type(login.binding.emailEdt, ASHA)
        type(login.binding.passwordEdt, password)
        click(login.binding.loginBtn)
    }

    /**
     * Launches a fresh reset screen with the given id extra, fills both password fields and
     * submits, returning the controller's activity.
     */
    private fun reset(id: String, password: String, repeat: String) =
        launch(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java).putExtra("id", id)).also {
            type(it.binding.newPasswordEdt, password)
            type(it.binding.repeatPassswordEdt, repeat)
            click(it.binding.resetBtn)
        }

    @Test
    fun forgotPasswordCodeAndResetChangeThePassword() {
        val login = launch(LoginActivity::class.java)
        click(login.binding.forgotPasswordBtn)
        val forgot = launch(ForgotPasswordActivity::class.java, next(login, ForgotPasswordActivity::class.java))
        type(forgot.binding.emailEdt, ASHA)
        click(forgot.binding.submitBtn)

        val toOtp = next(forgot, OTPActivity::class.java)
        assertEquals(ASHA, toOtp.getStringExtra("email"))
        val otp = launch(OTPActivity::class.java, toOtp)
        // server.lastOtp gives the code issued to ASHA. Typing a full code submits it on its own,
        // with no verify click.
        typeCode(otp, server.lastOtp(ASHA))

        val toReset = next(otp, ResetPasswordActivity::class.java)
        // The last request is the OTP check, carrying the email and the typed code.
        assertEquals(mapOf("email" to ASHA, "otp" to server.lastOtp(ASHA)), server.requests().last().params)
        val reset = launch(ResetPasswordActivity::class.java, toReset)
        type(reset.binding.newPasswordEdt, "Fresh@2024")
        type(reset.binding.repeatPassswordEdt, "Fresh@2024")
        click(reset.binding.resetBtn)
        // The dialog's texts are read from its window's decor view.
        waitUntil("reset dialog") { latestDialog()?.let { "Password reset successfully." in texts(it.window!!.decorView) } == true }
        click(latestDialog()!!.findViewById<View>(R.id.btnLogin)!!)
        assertNull(latestDialog())
        assertTrue(reset.isFinishing)

        val again = launch(LoginActivity::class.java)
        settle()
        // After the reset the old password is refused and no screen starts.
        logIn(again, ASHA_PASSWORD)
        awaitMessage("Invalid email or password.", again)
        assertNull(started(again))
        logIn(again, "Fresh@2024")
        next(again, MainActivity::class.java)
        assertTrue(tinyDB.getBoolean("is_login"))
    }

    @Test
    fun forgotPasswordAndCodeErrors() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        for ((email, message) in listOf("" to "Please enter your email address", "asha@" to "Please enter a valid email address")) {
            settle()
            type(forgot.binding.emailEdt, email)
            click(forgot.binding.submitBtn)
            assertTrue(message in shown(forgot))
        }
        assertTrue(server.requests().isEmpty())
        settle()
        type(forgot.binding.emailEdt, "nobody@example.com")
        click(forgot.binding.submitBtn)
        // An unknown email passes the local checks but the server refuses it, and the screen
        // stays.
        awaitMessage("We can't find a user with that email address.", forgot)
        assertNull(started(forgot))

        val otp = launch(OTPActivity::class.java, Intent(app, OTPActivity::class.java).putExtra("email", ASHA))
        settle()
        typeCode(otp, "1234")
        awaitMessage("Invalid OTP.", otp)
        click(otp.binding.verifyBtn)
        // Three requests in all: the refused forgot-password call, the OTP sent by typing, and the
        // one sent by the verify click. The last two carry the same params.
        waitUntil("second try") { server.requests().size == 3 }
        assertEquals(List(2) { mapOf("email" to ASHA, "otp" to "1234") }, server.requests().drop(1).map { it.params })
        assertNull(started(otp))
    }

    @Test
    fun resetPasswordRules() {
        // Each case is (password to repeat) to message. "Fresh@1" has 7 characters, and the repeat
        // is length-checked before the match check.
        val cases = listOf(
            "" to "" to "Please enter your password",
            "Fresh@1" to "Fresh@1" to "Password must be 8 to 20 characters",
            "Fresh@2024" to "" to "Please repeat your password",
            "Fresh@2024" to "Fresh@1" to "Password must be 8 to 20 characters",
            "Fresh@2024" to "Fresh@2025" to "Passwords do not match",
        )
        for ((passwords, message) in cases) {
            settle()
            val screen = reset("2", passwords.first, passwords.second)
            assertTrue("$passwords: ${shown(screen)}", message in shown(screen))
        }
        assertTrue(server.requests().isEmpty())

        settle()
        val screen = reset("2", "Fresh@2024", "Fresh@2024")
        // Launching reset directly with id 2 skips the OTP step, so the server refuses and ASHA's
        // stored password is unchanged.
        awaitMessage("Please verify the OTP before resetting the password.", screen)
        assertEquals(mapOf("user_id" to "2", "password" to "Fresh@2024"), server.requests().single().params)
        assertEquals(ASHA_PASSWORD, server.user(ASHA).password)
    }
}
