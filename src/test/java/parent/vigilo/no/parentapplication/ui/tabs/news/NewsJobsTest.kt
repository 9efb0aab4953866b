/*
 * Checks two news-tab jobs against the server in `app.server`. The first opens the allergy form in
 * the web view and checks its URL. It then posts the form to the server and passes the same POST
 * to the web view's client, and expects the allergy card to go and the answer to be stored. The
 * second empties the child's feed and expects a message naming the child.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.selectChild
import stubs.server.str
import stubs.server.strings

/**
 * The news jobs as a user does them, from the launcher activity against the stand-in server.
 */
@RunWith(AppTestRunner::class)
class NewsJobsTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun allergyFormOpensOnTheServerAndItsSubmissionClosesTheCard() {
        app.signIn()
        app.click(app.string(R.string.allergies_action_title))
        app.waitForDestination(R.id.allergyWebViewFragment)
        val webView = app.findView<WebView>(R.id.allergiesWebview)!!
        val link = webView.url!!
        // The URL is the server base plus allergies, the child and the unit, then a query. The
        // link is the failure message, so a mismatch prints it.
        assertTrue(link, link.startsWith("${app.server.url}allergies/c-emma/ou-kindergarten?"))

        // The page's form sent as the web view sends it, which the app sees pass by
        val form = URL(link).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("allergies=nuts".toByteArray()) }
        // A 200 shows the server accepted the form before the client is told of it, so the stored
        // allergies can be checked at the end.
        assertEquals(200, form.responseCode)
        // The request object below gives the client the same URL and the POST method.
        webView.webViewClient.shouldInterceptRequest(webView, request(link, "POST"))

        app.waitForDestination(R.id.newsTabFragment)
        app.waitUntil("the allergy card gone") { !app.hasText(app.string(R.string.allergies_action_title)) }
        assertEquals("nuts", app.server.store.child("c-emma")!!["allergies"].asString)
    }

    @Test
    fun emptyFeedNamesTheChild() {
        synchronized(app.server.store) {
            // The child's feed items and registrations are both removed under the store lock, so
            // neither leaves a row in the tab.
            app.server.store.list("newsFeed").removeAll { "c-jonas" in it.asJsonObject.strings("childIds") }
            app.server.store.list("registrations").removeAll { it.asJsonObject.str("childPersonId") == "c-jonas" }
        }
        app.signIn()
        app.selectChild("Jonas")
        app.waitForText("No news for Jonas yet")
    }

    /**
     * A minimal main-frame request with a user gesture, no redirect and no headers.
     */
    private fun request(url: String, method: String) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = method
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
