package parent.vigilo.no.parentapplication.testing

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.launchdarkly.sdk.android.LDClient
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.concurrent.thread
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose
import stubs.server.StubServer

/**
 * The app as a user starts it, for job tests: a fresh stand-in server (backend and sign-in) with
 * the given data file, the system properties that point the app and its flag client at it, and the
 * launcher activity MainActivityCompose under Robolectric with the real ParentApplication, Hilt graph
 * and Room.
 *
 * `launch()` starts the activity; `signIn()` goes through the sign-in page, the redirect and the
 * PIN creation as a user does and ends on the news tab. `waitUntil`, `texts`, `click`, `setText`
 * and `destination` see and drive both View and Compose screens. Everything runs on the test thread;
 * the main looper is advanced while the app's background work (HTTP, Room) runs on its own threads.
 */
class AppTestRule(private val dataFile: String = "stubs/sample-data.json") : TestRule {

    lateinit var server: StubServer
        private set

    private var controller: ActivityController<MainActivityCompose>? = null

    val activity: MainActivityCompose
        get() = controller?.get() ?: error("launch() first")

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            server = StubServer.fromFile(dataFile).start()
            System.setProperty(SERVER_PROPERTY, server.url)
            // The LaunchDarkly client stand-in asks the same server for the data file's flags
            System.setProperty(LDClient.FLAGS_PROPERTY, server.url)
            actAsDevice()
            resetComposeMainDispatcher()
            try {
                base.evaluate()
            } finally {
                runCatching { controller?.pause()?.stop()?.destroy() }
                networkThread?.apply { interrupt(); join() }
                server.stop()
                System.clearProperty(SERVER_PROPERTY)
                System.clearProperty(LDClient.FLAGS_PROPERTY)
            }
        }
    }

    private lateinit var connectivity: ConnectivityManager
    private val networkCapabilities = ShadowNetworkCapabilities.newInstance()
    private val answeredCallbacks = mutableSetOf<ConnectivityManager.NetworkCallback>()

    private var networkThread: Thread? = null

    /**
     * Like a device's connectivity thread, tells each newly registered network callback that the
     * network is there (Robolectric only records the registration).
     */
    private fun startNetworkThread() {
        networkThread = thread(isDaemon = true, name = "test-connectivity") {
            while (!Thread.currentThread().isInterrupted) {
                // Registrations come from any thread: a set changed meanwhile is read again.
                runCatching { answerNetworkCallbacks() }
                try { Thread.sleep(2) } catch (e: InterruptedException) { break }
            }
        }
    }

    private fun answerNetworkCallbacks() {
        val registered = shadowOf(connectivity).networkCallbacks.toSet()
        answeredCallbacks.retainAll(registered)
        val network = connectivity.activeNetwork ?: return
        (registered - answeredCallbacks).forEach { callback ->
            answeredCallbacks += callback
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, networkCapabilities)
            callback.onBlockedStatusChanged(network, false)
        }
    }

    /**
     * The host as a device: the active network reaches the internet (Robolectric's has no
     * capabilities), the device has an ANDROID_ID, and the app runs in its main process (WorkManager
     * runs work only there).
     */
    private fun actAsDevice() {
        val application = RuntimeEnvironment.getApplication()
        connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(networkCapabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A Wi-Fi network's capabilities, as network requests check them
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
            NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
            NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED, ShadowNetworkCapabilities.NET_CAPABILITY_NOT_BANDWIDTH_CONSTRAINED,
        ).forEach { shadowOf(networkCapabilities).addCapability(it) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, networkCapabilities)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        application.applicationInfo.processName = application.packageName
        // Robolectric connects Firebase's session service with a null binder, which its client
        // then uses on a background thread; refused, the client keeps its events.
        shadowOf(application).declareComponentUnbindable(ComponentName(application, "com.google.firebase.sessions.SessionLifecycleService"))
        startNetworkThread()
    }

    /** Starts the launcher activity and waits until the navigation host shows a screen. */
    fun launch(): MainActivityCompose {
        controller = Robolectric.buildActivity(MainActivityCompose::class.java).setup()
        waitUntil("the first screen") { currentDestinationOrNull() != null && currentDestinationOrNull() != R.id.splashFragment }
        // Splash screen and session check may both navigate at the start: the screen settles first.
        var entry = navController.currentBackStackEntry
        var since = System.currentTimeMillis()
        waitUntil("the first screen to settle") {
            val now = navController.currentBackStackEntry
            if (now !== entry) { entry = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > SETTLE_MS
        }
        return activity
    }

    /** The user leaves the app and comes back to it: the activity stops and starts again. */
    fun restart() {
        controller!!.pause().stop()
        idle()
        controller!!.restart().resume()
        idle()
    }

    /** The activity is made again from its saved state, as on a rotation. */
    fun recreate() {
        controller!!.recreate()
        idle()
    }

    /** The running activity gets [intent] as a notification's tap hands it to it (singleTask). */
    fun deliver(intent: Intent) {
        controller!!.newIntent(intent)
        idle()
    }

    /**
     * Signs in from a signed-out start: the sign-in button, the stand-in's sign-in page for [user],
     * its redirect handed to the app's WebView client, then the new PIN entered twice. Ends on the
     * news tab.
     */
    fun signIn(user: String = "kari", pin: String = "1234") {
        if (controller == null) launch()
        waitForDestination(R.id.signInFragment)
        clickView(R.id.button_login_parent)
        waitForDestination(R.id.authWebViewFragment)
        val webView = waitFor("the sign-in web view") { findView<WebView>(R.id.authWebView)?.takeIf { it.url != null } }
        followRedirect(webView, signInRedirect(webView.url!!, user))
        waitForDestination(R.id.pinCodeFragment)
        waitForText(string(R.string.enter_new_pin))
        enterPin(pin)
        waitForText(string(R.string.confirm_new_pin))
        enterPin(pin)
        waitForDestination(R.id.newsTabFragment)
    }

    /** Asks the stand-in's sign-in page for [user] and returns the app redirect it answers with. */
    fun signInRedirect(authorizeUrl: String, user: String): String {
        val connection = URL("$authorizeUrl&user=$user").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return try {
            connection.getHeaderField("Location") ?: error("no redirect from $authorizeUrl: ${connection.responseCode}")
        } finally {
            connection.disconnect()
        }
    }

    /** Hands [url] to the WebView's client the way the WebView does for a navigation. */
    fun followRedirect(webView: WebView, url: String) {
        val uri = android.net.Uri.parse(url)
        val request = object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val handled = webView.webViewClient.shouldOverrideUrlLoading(webView, request)
        if (!handled) webView.loadUrl(url)
        idle()
    }

    /** Taps the PIN pad's digits. */
    fun enterPin(pin: String) {
        val keys = mapOf(
            '0' to R.id.zeroButton, '1' to R.id.oneButton, '2' to R.id.twoButton, '3' to R.id.threeButton,
            '4' to R.id.fourButton, '5' to R.id.fiveButton, '6' to R.id.sixButton, '7' to R.id.sevenButton,
            '8' to R.id.eightButton, '9' to R.id.nineButton,
        )
        pin.forEach { clickView(keys.getValue(it)) }
        idle()
    }

    // Navigation

    val navController: NavController
        get() = activity.getNavigationController()

    fun currentDestinationOrNull(): Int? =
        runCatching { activity.getNavigationController().currentDestination?.id }.getOrNull()

    fun waitForDestination(id: Int, timeoutMs: Long = TIMEOUT_MS) {
        waitUntil("destination ${name(id)} (now ${currentDestinationOrNull()?.let(::name)})", timeoutMs) {
            currentDestinationOrNull() == id
        }
    }

    fun name(id: Int): String = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    // Waiting

    /** Runs the main looper (its clock included) until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = TIMEOUT_MS, condition: () -> Boolean) {
        waitFor(what, timeoutMs) { if (condition()) true else null }
    }

    fun <T : Any> waitFor(what: String, timeoutMs: Long = TIMEOUT_MS, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; screen shows: ${texts()}")
            Thread.sleep(10)
        }
    }

    /** One step of the main looper: due tasks, then 16 ms of its clock (a frame). */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Compose measures (and so composes lazy list rows) when it draws, which Robolectric doesn't
        roots().flatMap(::allViews).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        looper.idleFor(Duration.ofMillis(16))
    }

    // Reading the screen

    /** Every text the user sees: the activity's and the open dialogs' views and Compose nodes. */
    fun texts(): List<String> = roots().flatMap { root ->
        viewTexts(root) + composeNodes(root).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
        }
    }.filter { it.isNotBlank() }

    fun hasText(text: String): Boolean = texts().any { it.contains(text) }

    fun waitForText(text: String, timeoutMs: Long = TIMEOUT_MS) = waitUntil("text \"$text\"", timeoutMs) { hasText(text) }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** Root views: the activity's window and every showing dialog. */
    fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
        // A shown popup or dialog is on top: a tap reaches it before the screen below
        return popups() + dialogs + listOfNotNull(controller?.get()?.window?.decorView)
    }

    inline fun <reified T : View> findView(id: Int): T? =
        roots().firstNotNullOfOrNull { it.findViewById<View>(id) as? T }

    fun clickView(id: Int) {
        val view = waitFor("view ${name(id)}") { findView<View>(id)?.takeIf { it.isShown } }
        view.performClick()
        idle()
    }

    /** Taps the View or Compose element whose text or content description is [text]. */
    fun click(text: String) {
        waitFor("something to click named \"$text\"") {
            clickableNode(text)?.let { node ->
                node.config[SemanticsActions.OnClick].action?.invoke()
                true
            } ?: listItem(text)?.let { (list, position) ->
                list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
            } ?: clickableView(text)?.let { it.performClick(); true }
        }
        idle()
    }

    /** Opens the main screen's drawer with the top bar's menu button (it has no label). */
    fun openDrawer() {
        waitFor("the drawer button") {
            roots().flatMap(::composeNodes).firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                    generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                        .flatten().none { it.hasLabel() }
            }?.let { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        idle()
    }

    /** Types into the Compose text field labelled or filled with [label]. */
    fun setText(label: String, value: String) {
        waitFor("text field \"$label\"") {
            roots().flatMap(::composeNodes).firstOrNull { node ->
                SemanticsActions.SetText in node.config && (node.matches(label))
            }?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)) }
        }
        idle()
    }

    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : DialogFragment> dialogFragment(): T? =
        fragments().filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private fun clickableNode(text: String): SemanticsNode? =
        roots().flatMap(::composeNodes).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.matches(text)
        } ?: roots().flatMap(::composeNodes).firstNotNullOfOrNull { node ->
            // A text inside a clickable row: its clickable ancestor
            if (!node.matches(text)) null else generateSequence(node.parent) { it.parent }
                .firstOrNull { SemanticsActions.OnClick in it.config }
        }

    private fun SemanticsNode.hasLabel(): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().isNotEmpty()

    /** A row of a list (a dialog's choices, for example) showing [text]: its list and position. */
    private fun listItem(text: String): Pair<AdapterView<*>, Int>? =
        roots().flatMap(::allViews).filterIsInstance<AdapterView<*>>().filter { it.isShown }.firstNotNullOfOrNull { list ->
            (0 until list.count).firstOrNull { list.getItemAtPosition(it)?.toString() == text }?.let { list to it }
        }

    private fun SemanticsNode.matches(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == text

    private fun clickableView(text: String): View? =
        roots().flatMap(::allViews).firstOrNull { view ->
            view.isShown && ((view as? TextView)?.text?.toString() == text || view.contentDescription?.toString() == text)
        }?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } }

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    private fun viewTexts(root: View): List<String> =
        allViews(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    fun composeNodes(root: View): List<SemanticsNode> =
        allViews(root).filterIsInstance<ViewRootForTest>().filter { it.view.isShown }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Compose popups' windows (a field's list of choices, for example). */
    private fun popups(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.javaClass.simpleName == "PopupLayout" }

    /** The user leaves the app for good and opens it again with [intent] (a notification's tap): a new activity. */
    fun relaunch(intent: Intent) {
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivityCompose::class.java, intent).setup()
        waitUntil("the first screen") { currentDestinationOrNull() != null && currentDestinationOrNull() != R.id.splashFragment }
    }

    /**
     * As in a fresh process: Compose's main-thread dispatcher and snapshot manager outlive the test.
     * The message and frame the dispatcher had asked for went with the looper reset after an earlier
     * test, so it would wait for them for ever, and the snapshot manager's last notice would never be
     * taken: nothing would recompose. The stale work and observer go; the manager starts again.
     */
    private fun resetComposeMainDispatcher() {
        val field = { type: Class<*>, name: String -> type.getDeclaredField(name).apply { isAccessible = true } }
        val main = field(AndroidUiDispatcher::class.java, "Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field(AndroidUiDispatcher::class.java, "lock").get(dispatcher)!!) {
            listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(AndroidUiDispatcher::class.java, it).get(dispatcher) as MutableCollection<*>).clear() }
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(AndroidUiDispatcher::class.java, it).setBoolean(dispatcher, false) }
        }
        val snapshotManager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        listOf("started", "sent").forEach { (field(snapshotManager, it).get(null) as AtomicBoolean).set(false) }
        field(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "globalWriteObservers").set(null, emptyList<Any>())
    }

    /** The user pulls the shown screen's list down from its upper part (pull to refresh). */
    fun pullToRefresh() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)!!
        swipe(host.childFragmentManager.primaryNavigationFragment!!.requireView(), 0.5f, 0.2f, 0.5f, 0.7f)
    }

    /**
     * Waits for a list row showing [text]. Room's paging source misses a page written while its
     * invalidation observer is still being set up, which the database traffic of a fresh sign-in
     * often delays; the list then stays empty until the user pulls it.
     */
    fun waitForRow(text: String) {
        if (runCatching { waitForText(text, 10_000) }.isFailure) {
            pullToRefresh()
            waitForText(text)
        }
    }

    /** Drags a finger across [view] between two points (fractions of its width and height) and lets go. */
    fun swipe(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val x = view.width * (fromX + (toX - fromX) * step / 20)
            val y = view.height * (fromY + (toY - fromY) * step / 20)
            val event = android.view.MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
        touch(android.view.MotionEvent.ACTION_UP, 20)
    }

    companion object {
        const val SERVER_PROPERTY = "vigilo.server.url"
        const val TIMEOUT_MS = 20_000L
        const val SETTLE_MS = 1_000L
    }
}
