/*
 * Writes HTTP logging-interceptor lines to Timber. Lines starting with { or [ are parsed and
 * re-serialized with the given Gson, while other lines, and bracketed lines that fail to parse,
 * are logged verbatim.
 */
package parent.vigilo.no.parentapplication.core.interceptors

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class JsonLogger(private val gson: Gson) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (!message.startsWith("{") && !message.startsWith("[")) {
            Timber.d(message)
            return
        }

        try {
            val prettyPrintJson = gson.toJson(
                JsonParser.parseString(message)
            )
            Timber.d(prettyPrintJson)
        } catch (m: JsonSyntaxException) {
            Timber.d(message)
        }
    }
}
