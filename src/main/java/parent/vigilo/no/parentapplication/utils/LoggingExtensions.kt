package parent.vigilo.no.parentapplication.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.util.concurrent.CancellationException

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException

import timber.log.Timber

const val PLUTO_LOG_TAG = "Pluto"

/**
 * Throws an exception if the cast is not successful
 *
 * @return [T] object or throws an exception
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> checkAndCast(value: Any): T {
    // "as?" gives null on mismatch, turned here into an exception naming both classes.
    return (value as? T) ?: throw IllegalArgumentException("Failed to cast ${value::class.java.simpleName} to ${T::class.java.simpleName}")
}

/**
 * Logs this value like [log] and then also adds [message] to the Crashlytics log.
 */
fun Any?.logd(message: String = "") {
    // For a Throwable receiver, this drops message and goes to loge.
    log(message)
    // Crashlytics gets message even for null or Throwable receivers.
    FirebaseCrashlytics.getInstance().log(message)
}

/**
 * Logs [message] to Timber, Pluto and the Crashlytics log.
 */
fun logd(message: String) {
    Timber.d(message)
    PlutoLog.d(PLUTO_LOG_TAG, message)
    FirebaseCrashlytics.getInstance().log(message)
}

// TIP: Use extension functions, leave only simple public functions.

// TIP: Use Throwable extensions, because there are compatible with all other Throwable/Exception/Error subclasses.

/**
 * Same as Throwable.log()
 * Calls [Timber.e] by default.
 */
fun Throwable.loge(message: String = "", report: Boolean = true) {
    // Local logging happens before the report checks, so cancellations still show in Timber.
    if (message.isEmpty()) Timber.e(this) else Timber.e(this, message)
    if (!report) return
    if (this is CancellationException) return // coroutine cancellations are not reported
    // Server errors get only a breadcrumb with the code, never a recorded exception.
    if (this is ReportableException && this.isServerError) {
        FirebaseCrashlytics.getInstance().log("Server error ($code): ${this.message}")
        PlutoLog.e(PLUTO_LOG_TAG, "Server error: ${this.message}", this)
    } else {
        FirebaseCrashlytics.getInstance().apply {
            // The throwable's own message wins over the passed message.
            log(this@loge.message ?: message)
            recordException(this@loge)
        }
        PlutoLog.e(PLUTO_LOG_TAG, message, this)
    }
}

fun notImplemented(): Nothing = throw NotImplementedError("Not implemented")

/**
 * @param message - custom message that will be shown within [WhatTheHellException]
 * @param details - a special field to add any 'details' to the exception that will help understanding the exception better
 */
@JvmOverloads
fun wtf(message: String = "Something went wrong", details: Any? = null): Nothing =
        throw WhatTheHellException(message, details)

/**
 * Logs [message] as an error; [report] also adds it to the Crashlytics log.
 */
fun loge(message: String, report: Boolean = true) {
    Timber.e(message)
    if (report) FirebaseCrashlytics.getInstance().log(message)
    // Pluto always receives the message, whatever report says.
    PlutoLog.e(PLUTO_LOG_TAG, message)
}

/**
 * @param report pushes exception to Crashlytics (main requirement - [Throwable])
 */
inline fun Throwable.log(report: Boolean = true) = loge(report = report)

/**
 * @param message an extra message that will be added to the log (if not empty; not used for a [Throwable])
 */
@JvmOverloads
inline fun Any?.log(message: String = "") {
    val value = this

    // Throwables are logged with an empty message, so message is not used.
    if (value is Throwable) {
        value.loge()
        return
    }

    // Null logs fixed text and ignores message.
    if (value == null) {
        Timber.d("Logging null value")
        PlutoLog.d(PLUTO_LOG_TAG, "Logging null value")
        FirebaseCrashlytics.getInstance().log("Logging null value")
        return
    }

    if (message.isNotEmpty()) {
        Timber.d(message)
        PlutoLog.d(PLUTO_LOG_TAG, message)
        FirebaseCrashlytics.getInstance().log(message)
    }
    // Logged after message, on every channel.
    value.toString().also {
        Timber.d(it)
        PlutoLog.d(PLUTO_LOG_TAG, it)
        FirebaseCrashlytics.getInstance().log(it)
    }
}
