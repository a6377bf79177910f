/*
 * Robolectric tests that drive the account tab of MainActivity and the profile-edit and
 * change-password screens against the server and tinyDB store reached through AppTest. Each test
 * signs in as ASHA and reaches its screen, either through openAccount or by launching the screen
 * directly. It then types into and clicks views of the screen's binding, and checks the requests
 * the server recorded, the keys left in tinyDB, and the dialogs, snackbars and intents that
 * followed. pick answers the image picker's start with a PNG result, and message reads a
 * snackbar's text. Both advance the main looper so that the screen has handled the event before
 * anything is asserted.
 */
package com.lanvania.app.feature.account

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.account.presentation.account.ui.AccountFragment
import com.lanvania.app.feature.account.presentation.change_password.ui.ChangePasswordActivity
import com.lanvania.app.feature.account.presentation.profile_edit.ui.ProfileEditActivity
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

class AccountTest : AppTest() {

    @Test
    fun accountTabShowsTheSessionAndOpensTermsAndPrivacy() {
        val main = openAccount()
        val b = account(main.get()).binding
        // The three texts come from the session that sign-in stored, in the order name, email,
        // phone.
        assertEquals(listOf("Asha Verma", "asha@example.com", "9811111111"), listOf(b.userName, b.emailAddress, b.phoneNumber).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.phoneNumberLayout.visibility)
        click(b.termAndCondition)
        // started returns the next intent the activity started, so the !! fails the test if the
        // terms click started nothing.
        val terms = started(main.get())!!
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.example.com/terms-and-conditions", terms.dataString)
        click(b.privacyPolicy)
        assertEquals("https://www.example.com/privacy-policy", started(main.get())?.dataString)

        // Emptying the stored phone and cycling pause and resume checks that the fragment rereads
        // tinyDB on resume and hides the phone row when the number is empty.
        tinyDB.putString("user_phone_number", "")
        main.pause().resume()
        idle()
        assertEquals(View.GONE, b.phoneNumberLayout.visibility)
    }

    @Test
    fun profilePhotoPickedOnTheAccountTabIsUploadedAndStored() {
        val main = openAccount()
        val b = account(main.get()).binding
        // With exists = false the picked file is deleted before the result arrives, so the tab
        // must refuse it with a snackbar.
        pick(main.get(), exists = false) { click(b.profileLayout) }
        assertEquals("Please select a proper image", message(main.get()))
        val photo = pick(main.get()) { click(b.profileLayout) }
        // The upload is asynchronous, so the wait ends only when the answer dialog is up and the
        // new image URL has also been stored.
        waitUntil("upload") { latestDialog() != null && tinyDB.getString("profile_image").isNotEmpty() }
        val request = server.requests().single { it.path == "edit_user_profile" }
        // The photo upload resends the stored name and phone with user id 2, so only the image
        // changes.
        assertEquals(mapOf("user_id" to "2", "full_name" to "Asha Verma", "phone_number" to "9811111111"), request.params)
        assertEquals(photo.name, request.files["profile_image"])
        val stored = tinyDB.getString("profile_image")
        assertTrue(stored.startsWith(server.root() + "uploads/"))
        // The stored URL's last path segment names the file the server kept, and its bytes must
        // equal the picked PNG byte for byte.
        assertArrayEquals(photo.readBytes(), server.upload(stored.substringAfterLast('/')))
        assertTrue(shown(main.get()).contains("Profile updated successfully."))
    }

    @Test
    fun editProfileSubmitsAndTheAccountTabShowsTheAnswerOnReturn() {
        val main = openAccount()
        val b = account(main.get()).binding
        click(b.editProfile)
        // The edit screen is launched from the exact intent the tab started, so whatever extras it
        // carries reach ProfileEditActivity as they would in the app.
        val edit = launch(ProfileEditActivity::class.java, started(main.get())!!)
        val e = edit.binding
        assertEquals(listOf("Asha Verma", "9811111111"), listOf(e.nameEdt, e.phoneNumberEdt).map { it.text.toString() })
        type(e.nameEdt, "Asha Rao")
        type(e.phoneNumberEdt, "9833333333")
        val photo = pick(edit) { click(e.profileLayout) }
        click(e.submitBtn)
        waitUntil("saved") { latestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text == "Profile updated successfully." }
        // last takes the most recent edit_user_profile request, which is the one the submit made.
        val request = server.requests().last { it.path == "edit_user_profile" }
        assertEquals(mapOf("user_id" to "2", "full_name" to "Asha Rao", "phone_number" to "9833333333"), request.params)
        assertEquals(photo.name, request.files["profile_image"])
        assertEquals("Asha Rao", server.user(ASHA).name)
        assertEquals(listOf("Asha Rao", "9833333333"), listOf(tinyDB.getString("user_name"), tinyDB.getString("user_phone_number")))
        assertTrue(tinyDB.getString("profile_image").endsWith(".png"))
        // Confirming the success dialog through its btnLogin view closes the edit screen.
        tapDialog(R.id.btnLogin)
        assertTrue(edit.isFinishing)

        // Resuming Main makes the tab read tinyDB again, so it must now show the edited name and
        // phone.
        main.pause().resume()
        idle()
        assertEquals(listOf("Asha Rao", "9833333333"), listOf(b.userName, b.phoneNumber).map { it.text.toString() })
    }

    @Test
    fun profileAndPasswordFormsCheckTheirFieldsInOrder() {
        signIn(ASHA, ASHA_PASSWORD)
        val edit = launch(ProfileEditActivity::class.java)
        val e = edit.binding
        // Types both fields, submits, and returns the snackbar text, which is null when no
        // snackbar showed.
        fun profile(name: String, phone: String): String? {
            type(e.nameEdt, name)
            type(e.phoneNumberEdt, phone)
            click(e.submitBtn)
            return message(edit)
        }
        // The phone "12ab" is also bad, but the name is reported, so the name is checked first. A
        // digit ("A1") or an underscore ("Asha_V") makes the name invalid.
        assertEquals("Please enter your full name", profile("", "12ab"))
        assertEquals("Please enter a valid full name", profile("A1", ""))
        assertEquals("Please enter a valid full name", profile("Asha_V", "9811111111"))
        assertEquals("Please enter your phone number", profile("Asha", ""))
        // A non-digit character and a five-digit number both fail the phone check.
        assertEquals("Please enter a valid phone number", profile("Asha", "98111x"))
        assertEquals("Please enter a valid phone number", profile("Asha", "12345"))

        val change = launch(ChangePasswordActivity::class.java)
        val c = change.binding
        fun password(old: String, new: String): String? {
            type(c.oldPasswordEdt, old)
            type(c.newPasswordEdt, new)
            click(c.changePasswordBtn)
            return message(change)
        }
        // An empty old password is reported before the short new one. "short12" has 7 characters
        // and the repeated string has 21, so both miss the 8 to 20 range before the new password
        // is looked at.
        assertEquals("Please enter your old password", password("", "short"))
        assertEquals("Password must be 8 to 20 characters", password("short12", ""))
        assertEquals("Password must be 8 to 20 characters", password("a".repeat(21), "Asha@99999"))
        assertEquals("Please enter a new password", password(ASHA_PASSWORD, ""))
        assertEquals("Password must be 8 to 20 characters", password(ASHA_PASSWORD, "short12"))
        // Only the sign-in's login request reached the server, so every rule above is enforced on
        // the device.
        assertEquals(listOf("login"), server.requests().map { it.path })
    }

    @Test
    fun changePasswordShowsTheServersAnswersAndTheNewPasswordLogsIn() {
        signIn(ASHA, ASHA_PASSWORD)
        val change = launch(ChangePasswordActivity::class.java)
        val c = change.binding
        type(c.oldPasswordEdt, "Wrong@1234")
        type(c.newPasswordEdt, "Asha@99999")
        click(c.changePasswordBtn)
        // A wrong old password yields the server's message as a snackbar, and the screen stays
        // open for another try.
        waitUntil("refused") { message(change) == "The old password is incorrect." }
        assertFalse(change.isFinishing)

        type(c.oldPasswordEdt, ASHA_PASSWORD)
        click(c.changePasswordBtn)
        waitUntil("changed") { latestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text == "Password changed successfully." }
        // The last request is the second attempt, carrying user id 2 with the old and new
        // passwords.
        assertEquals(mapOf("user_id" to "2", "old_password" to ASHA_PASSWORD, "new_password" to "Asha@99999"), server.requests().last().params)
        tapDialog(R.id.btnLogin)
        assertTrue(change.isFinishing)
        // Ends by signing in with the new password against the server.
        signIn(ASHA, "Asha@99999")
    }

    @Test
    fun logoutAsksFirstThenEndsTheSessionAndOpensLogin() {
        val main = openAccount()
        val b = account(main.get()).binding
        // The token is kept so the test can compare it with the one the logout request carries.
        val token = tinyDB.getString("token")
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A posted notification lets the test check that logout clears the app's notifications.
        notifications.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        notifications.notify(1, Notification.Builder(app, "c").setSmallIcon(R.drawable.ic_image_place_holder).setContentTitle("Hi").build())

        click(b.logout)
        assertTrue(shown(main.get()).containsAll(listOf("Logout", "Are you sure you want to log out?")))
        // Closing the confirmation through closeBtn must leave no dialog, send no logout request
        // and keep the token.
        tapDialog(R.id.closeBtn)
        assertNull(latestDialog())
        assertTrue(server.requests().none { it.path == "logout" })
        assertEquals(token, tinyDB.getString("token"))

        click(b.logout)
        tapDialog(R.id.btnLogin)
        // Logout runs asynchronously, and Main finishing marks its end.
        waitUntil("logged out") { main.get().isFinishing }
        assertEquals(token, server.requests().single { it.path == "logout" }.token)
        assertFalse(server.tokenValid(token))
        assertEquals("", tinyDB.getString("token"))
        assertFalse(tinyDB.getBoolean("is_login"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        val next = started(main.get())!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Masking with the two flags checks that both are set while ignoring any other flags on
        // the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        val login = launch(LoginActivity::class.java, next)
        // With the session cleared, the new login screen starts nothing, unlike the stored-session
        // case that skips to Main.
        assertNull(started(login))
        assertFalse(login.isFinishing)
    }

    /** Main on its account page, after Home has loaded the profile (it stores the terms and privacy links). */
    private fun openAccount(): ActivityController<MainActivity> {
        signIn(ASHA, ASHA_PASSWORD)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Home's profile load stores privacy_policy, so waiting for it ensures the terms and
        // privacy links exist before the tab opens.
        waitUntil("home") { tinyDB.getString("privacy_policy").isNotEmpty() }
        click(main.get().findViewById<View>(R.id.tab_account)!!)
        // One second of looper time lets the tab switch and the fragment transaction finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(account(main.get()).isResumed)
        // Calls started until it returns null, dropping intents queued while Main and Home came up
        // so that later started calls see only the test's own clicks.
        while (started(main.get()) != null) Unit
        return main
    }

    /**
     * single fails when the fragment manager holds no AccountFragment or more than one.
     */
    private fun account(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()

    /** Opens the image picker with [open] and answers it with a new PNG file, as the picker does. */
    private fun pick(activity: Activity, exists: Boolean = true, open: () -> Unit): File {
        open()
        val picker = started(activity)!!
        assertEquals(ImagePickerActivity::class.java.name, picker.component?.className)
        // An 8 by 8 RGB PNG is written to the cache dir, so the file name ends in .png and the
        // image decodes.
        val file = File.createTempFile("photo", ".png", app.cacheDir)
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file)
        // Deleting keeps the path, so the result still points at the file but it no longer exists.
        if (!exists) file.delete()
        // The result answers the exact picker intent with RESULT_OK and the file's URI as data.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        return file
    }

    /**
     * Fails the test if no dialog is showing or the dialog has no view with that id.
     */
    private fun tapDialog(id: Int) = click(latestDialog()!!.findViewById<View>(id)!!)

    /** The error bar's text; the bar is then left to time out, so that the next one shows at once. */
    private fun message(activity: Activity): String? {
        // Half a second lets the snackbar appear; the three seconds afterwards let it time out
        // before the next submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
    }
}
