/*
 * Gathers small app-wide helpers: LiveData defaults, keyboard hiding, a global coroutine launcher
 * with a logging error handler, conversion of HTML and links into spans, string cleanup and an Rx
 * disposable operator. The two link helpers follow one path: text becomes a SpannableString,
 * parsed HTML or Linkify attaches URLSpan objects, and each is swapped for a CustomUrlSpan over
 * the same range. The only shared state is the empty-paragraph marker used by
 * trimRedundantLineBreaks.
 */
package parent.vigilo.no.parentapplication.core.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.utils.CustomUrlSpan
import parent.vigilo.no.parentapplication.utils.html.HtmlUtils

import timber.log.Timber

private val emptyParagraphHtml = "<p><br></p>"

/**
 * Sets the value directly rather than posting it, so it belongs on the main thread, and returns
 * the same instance for chaining, e.g. MutableLiveData<Int>().default(0).
 */
inline fun <T> MutableLiveData<T>.default(default: T): MutableLiveData<T> =
    apply { value = default }

fun Context.hideKeyboard(view: View?) {
    // The safe cast leaves imm null if the service is not an InputMethodManager, and then nothing
    // happens.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

// No-op: the block is never run.
inline fun ifDebug( crossinline block: () -> Unit) {
}

/**
 * The Nothing return type lets callers write val x = y ?: illegalArgument("y"). A null message
 * yields "Illegal argument: null".
 */
fun illegalArgument(message: String? = null): Nothing {
    throw IllegalArgumentException("Illegal argument: $message")
}

fun isDevBuild() = "parent.vigilo.no.parentapplication".contains("hockeyapp")
fun isStaging() = "parent.vigilo.no.parentapplication".contains("staging")


/**
 * Runs onSuccess in GlobalScope, so the coroutine is tied to no screen lifecycle and lives until
 * it finishes or the returned Job is cancelled. The dispatcher defaults to Main.
 */
inline fun launchGlobal(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    crossinline onError: suspend (Throwable) -> Unit = {
        val value: Any? = it
        val message = ""
        if (value is Throwable) {
            if (message.isEmpty()) {
                Timber.e(value)
            } else {
                Timber.e(value, message)
            }
            // A CancellationException is only logged through Timber and is not sent to Crashlytics
            // or Pluto.
            if (value !is CancellationException) {
                // Server errors from ReportableException become a Crashlytics breadcrumb with
                // their code but are not recorded as exceptions. All other throwables are
                // recorded.
                if (value is ReportableException && value.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${value.code}): ${value.message}")
                    PlutoLog.c("Pluto", "Server error: ${value.message}", value)
                } else {
                    FirebaseCrashlytics.getInstance().log(value.message?:"")
                    FirebaseCrashlytics.getInstance().recordException(value)
                    PlutoLog.c("Pluto", "", value)
                }
            }
        } else if (value == null) {
            Timber.d("Logging null value")
            PlutoLog.b("Pluto", "Logging null value")
            FirebaseCrashlytics.getInstance().log("Logging null value")
        } else {
            if (message.isNotEmpty()) {
                Timber.d(message)
                PlutoLog.b("Pluto", message)
                FirebaseCrashlytics.getInstance().log(message)
            }
            val text = value.toString()
            Timber.d(text)
            PlutoLog.b("Pluto", text)
            FirebaseCrashlytics.getInstance().log(text)
        }
    },
    crossinline onSuccess: suspend () -> Unit
): Job {

    return GlobalScope.launch(dispatcher) {
        try {
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        }
    }
}

/**
 * Returns the HTML as a Spannable in which both HTML anchors and links that Linkify.ALL finds in
 * the plain text are CustomUrlSpan instances.
 */
fun String.linkifyHtml(): Spannable {
    // Newlines become <br> because HTML parsing would otherwise collapse them into spaces.
    val newStr = this.replace("\n", "<br>")
    val spanned = HtmlUtils.fromHtml(newStr)
    // Two copies of the same parsed text are made. copiedSpan keeps the HTML anchors and is
    // returned, while originalSpan only serves as Linkify's input for finding further links.
    val copiedSpan = SpannableString(spanned)
    val originalSpan = SpannableString(spanned)
    val mask = Linkify.ALL
    LinkifyCompat.addLinks(originalSpan, mask)
    val spans = copiedSpan.getSpans(0, copiedSpan.length, URLSpan::class.java)
    val linkfiedSpans = originalSpan.getSpans(0, originalSpan.length, URLSpan::class.java)

    for (oSpan in spans) {
        val URL = oSpan.url
        val myUrl = CustomUrlSpan(
            URL
        )
        // getSpanStart and getSpanEnd return -1 for a span that is not attached, which the check
        // skips. INCLUSIVE_INCLUSIVE lets the span grow with text inserted at its edges.
        val end = copiedSpan.getSpanEnd(oSpan)
        val start = copiedSpan.getSpanStart(oSpan)
        copiedSpan.removeSpan(oSpan)
        if (start >= 0 && end >= 0) {
            copiedSpan.setSpan(myUrl, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    // Links found in originalSpan are placed on copiedSpan at the same offsets, which line up
    // because both copies hold identical characters.
    for (myUrl in linkfiedSpans) {

        val URL = myUrl.url
        val myOwnUrlSpan = CustomUrlSpan(URL)
        val start = originalSpan.getSpanStart(myUrl)
        val end = originalSpan.getSpanEnd(myUrl)
        if (start >= 0 && end >= 0) {
            copiedSpan.setSpan(myOwnUrlSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return copiedSpan
}

/**
 * Maps both null and "" to null. Whitespace such as " " is returned unchanged.
 */
fun nullIfEmpty(it: String?) = if (it.isNullOrEmpty()) null else it

/**
 * Lets callers write disposables += subscription.
 */
inline operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

/**
 * Does the same span swap as linkifyHtml, but on plain text with no HTML parsing. getSpans uses
 * this.length, which equals copiedSpan.length.
 */
fun String.processUrlSpans() : Spannable {
    val copiedSpan = SpannableString(this)
    val mask = Linkify.ALL
    LinkifyCompat.addLinks(copiedSpan, mask)
    val spans = copiedSpan.getSpans(0, this.length, URLSpan::class.java)

    for (oSpan in spans) {
        val URL = oSpan.url
        val myUrl = CustomUrlSpan(
                URL
        )
        val end = copiedSpan.getSpanEnd(oSpan)
        val start = copiedSpan.getSpanStart(oSpan)
        copiedSpan.removeSpan(oSpan)
        if (start >= 0 && end >= 0) {
            copiedSpan.setSpan(myUrl, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    return copiedSpan
}

inline fun String.toSpanned(): Spanned {
    return HtmlUtils.fromHtml(this)
}

/**
 * Drops every <p><br></p> marker and keeps the text between them. For example,
 * "<p><br></p><p>Hi</p><p><br></p>" splits into "", "<p>Hi</p>", "" and returns "<p>Hi</p>". A
 * null input returns null.
 */
fun String?.trimRedundantLineBreaks(): String? {
    if(this == null){
        return null
    }
    val htmlToRemove = emptyParagraphHtml
    var isStart = true
    val result = StringBuilder()
    this.split(htmlToRemove).forEach {
        if (it.isNotEmpty()) { // not empty paragraphs go by without modification
            isStart = false
            result.append(it)
        } else if (isStart) {
            isStart = false
        } // empty paragraphs are skipped
    }
    return result.toString()
}
