/*
 * Wraps any Throwable as a ReportableException and passes existing ones through unchanged. JvmName
 * keeps Java callers on ReportableExceptionKt.
 */
@file:JvmName("ReportableExceptionKt")

package parent.vigilo.no.parentapplication.core.exceptions

fun Throwable.toReportableException(): ReportableException {
    return when (this) {
        is ReportableException -> this
        else -> ReportableException(
            code = -1,
            correlationId = null,
            errorCode = null,
            message = this.message
        )
    }
}
