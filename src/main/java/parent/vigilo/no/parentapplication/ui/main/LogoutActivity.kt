/*
 * Shows a logout page in a WebView and hands control back to MainActivity once the page navigates
 * to a given redirect address. onCreate reads the redirect prefix from an extra and the page
 * address from the intent data. RedirectWebViewClient then checks each page start, and on a match
 * it stops loading, starts MainActivity with a flag extra and finishes with RESULT_OK.
 */
package parent.vigilo.no.parentapplication.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import errors.MissingRedirectException
import kotlinx.android.synthetic.main.activity_logout.*
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2

class LogoutActivity : BaseActivity2() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing redirect extra throws MissingRedirectException, so the activity cannot run
        // without it. The intent data must also be present, because the !! on the next line throws
        // on null.
        val redirectUrl = intent.getStringExtra("no.vigilo.optimal.LOGOUT_REDIRECT_URL") ?: throw MissingRedirectException("Empty logout redirect url", null)
        val url = intent.data!!.toString()

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)
        webView.webViewClient = RedirectWebViewClient(url, redirectUrl, this)
    }

    override fun getLayoutResId() = R.layout.activity_logout

    class RedirectWebViewClient(private val url: String,
                                private val redirectUrl: String,
                                private val activity: LogoutActivity): WebViewClient() {
        override fun onPageStarted(view: WebView, urlString: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Matching is by prefix, so the redirect address followed by a query string or extra
            // path also ends the logout.
            if (urlString.startsWith(redirectUrl)) {
                view.stopLoading()
                val i = Intent(activity.applicationContext, MainActivity::class.java)
                i.putExtra("redirect to the app after logout", true)
                activity.startActivity(i)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
