package com.lanvania.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.lanvania.app.core.presentation.utils.TinyDB
import com.lanvania.stub.ApiServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the real app (AppClass, Koin, mediators, Retrofit) against the stand-in API server, started
 * in this JVM on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: ApiServer
    protected val app: AppClass get() = RuntimeEnvironment.getApplication() as AppClass
    /**
     * A new TinyDB on each access; values written through it are the ones the app reads.
     */
    protected val tinyDB: TinyDB get() = TinyDB(app)

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, so each test gets its own server; the
        // property must be set before the app is launched.
        server = ApiServer(0).start()
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stopApp() {
        // Koin refuses to start twice, so it is stopped for the next test's application to start
        // it again.
        stopKoin()
        server.stop()
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; answers arrive on OkHttp's threads. */
    protected fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // A 15-second budget, polled every 20 ms. The looper is idled between polls so that
        // callbacks posted from the network threads run.
        val end = System.currentTimeMillis() + 15_000
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Moves the clock past a shown snackbar, so that the next message can show. */
    protected fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** What a pull ends in: Robolectric draws no frames, so the spinner never hands it over itself. */
    protected fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reads the private listener by reflection, so this breaks if SwipeRefreshLayout renames
        // mListener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    protected fun click(view: View) {
        // performClick returns false when no click listener is set, which fails the test instead
        // of passing silently.
        check(view.performClick()) { "not clickable: $view" }
        idle()
    }

    protected fun type(view: EditText, text: String) = view.setText(text)

    /** The activity that [activity] started last, as an Intent (null when none). */
    protected fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Visible texts of a view tree: TextViews' text, EditTexts' text or hint. */
    protected fun texts(view: View): List<String> = when {
        // Hidden subtrees, whether GONE or INVISIBLE, contribute nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** What the user sees now: the screen, a showing dialog and the last toast. */
    protected fun shown(activity: Activity): List<String> =
        texts(activity.window.decorView) +
            (latestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()) +
            listOfNotNull(ShadowToast.getTextOfLatestToast())

    /**
     * Only a dialog that is still showing counts; a dismissed one gives null.
     */
    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Signs in over HTTP and stores the session the way LoginActivity does. */
    protected fun signIn(email: String, password: String) {
        val body = FormBody.Builder().add("email", email).add("password", password).build()
        val request = Request.Builder().url(server.baseUrl() + "login").post(body).build()
        val json = OkHttpClient().newCall(request).execute().use {
            check(it.isSuccessful) { "login failed: ${it.code}" }
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }
        val user = json.getAsJsonObject("data")
        tinyDB.putString("token", json.getAsJsonObject("authorization").get("token").asString)
        tinyDB.putString("user_id", user.get("id").asString)
        tinyDB.putString("user_name", user.get("name").asString)
        tinyDB.putString("user_email", user.get("email").asString)
        // phone_number may be absent or JSON null; in both cases user_phone_number is left unset.
        user.get("phone_number")?.takeIf { !it.isJsonNull }?.let { tinyDB.putString("user_phone_number", it.asString) }
        tinyDB.putBoolean("is_login", true)
    }

    protected companion object {
        const val GUEST = "demo.visitor@example.com"
        const val ASHA = "asha@example.com"
        const val ASHA_PASSWORD = "Asha@12345"
    }
}
