/*
 * Wraps a delegate Retrofit Call and forwards every method except enqueue, which sends each
 * response through a chain of checks before it reaches the caller's Callback. Cancelled calls,
 * 401s, other 4xx and 5xx errors, and remaining unsuccessful codes all arrive at onFailure, and
 * only successful codes reach onResponse. parseError turns an error body into a
 * ReportableException, and HttpException is the fallback if parsing throws. execute is passed
 * straight through, so synchronous calls get none of this mapping.
 */
package parent.vigilo.no.parentapplication.core.retrofit

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import org.json.JSONException
import org.json.JSONObject
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * A retrofit [Call] wrapper that parses errors from the [Response] into a [ReportableException],
 * and always passes the exception to the failure case of the [Callback] (as if it were a network error)
 *
 * Exceptions thrown by the [Callback] are logged.
 *
 * 401 errors are passed directly to the failure case as an [HttpException]
 */
class VigiloCall<T>(
    private val delegate: Call<T>,
) : Call<T> {
    /**
     * Null only when the key is absent.
     */
    private fun JSONObject.optStringOrNull(key: String) =
        if (has(key)) getString(key) else null

    // Builds a ReportableException from the error body and correlation id of a failed response
    internal fun parseError(response: Response<*>): ReportableException {
        val code = response.code()
        // string() consumes the body, so it is read once here and reused below.
        val errorBody = response.errorBody()?.string()
        val requestId = response.headers()["X-Correlation-Id"]
        // A missing or empty body keeps only the status code and the correlation id.
        if (errorBody.isNullOrEmpty()) return ReportableException(response.code(), requestId, null, null)
        val error = try {
            JSONObject(errorBody)
        } catch (e: JSONException) {
            // A body that is not JSON is carried as the message text with no extra attributes.
            return ReportableException(code, requestId, null, errorBody, emptyMap())
        }
        val errorCode = error.optStringOrNull("errorCode")
        val message = error.optStringOrNull("message")
        // For example, a 422 whose body contains validationErrors carries the whole raw JSON under
        // extra_serialized_error.
        val additionalAttributes = if (error.has("validationErrors") || error.has("type")) {
            mapOf("extra_serialized_error" to errorBody)
        } else {
            emptyMap()
        }
        return ReportableException(code, requestId, errorCode, message, additionalAttributes)
    }

    override fun cancel() {
        return delegate.cancel()
    }

    override fun enqueue(callback: Callback<T>) {
        return delegate.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                return callback.onFailure(call, t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Checked first, so a cancelled call reports an IOException even if a response
                // arrived.
                if (call.isCanceled) {
                    try {
                        callback.onFailure(call, IOException("Canceled"))
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                } else if (response.code() == 401) {
                    // A 401 skips body parsing and arrives as a plain HttpException.
                    try {
                        callback.onFailure(call, HttpException(response))
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                } else if (response.code() in 400..599) {
                    // Any other 400..599 code: if parseError throws, the generic HttpException is
                    // used instead.
                    val error = try { parseError(response) } catch (t: Throwable) { null }
                    try {
                        callback.onFailure(call, error ?: HttpException(response))
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                } else if (response.isSuccessful) {
                    try {
                        callback.onResponse(call, response)
                    } catch (t: Throwable) {
                        // An exception thrown by the success handler is passed back to onFailure;
                        // unlike the other branches, a throw from onFailure here propagates.
                        callback.onFailure(call, t)
                        Timber.e(t)
                    }
                } else {
                    try {
                        // Reached by codes outside 200..599 handled above, such as 3xx redirects
                        // that were not followed.
                        callback.onFailure(call, HttpException(response))
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                }
            }

        })
    }

    override fun execute(): Response<T> {
        return delegate.execute()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun clone(): Call<T> {
        // The clone is wrapped again so the copy keeps the same response handling.
        return VigiloCall(delegate.clone())
    }

}
