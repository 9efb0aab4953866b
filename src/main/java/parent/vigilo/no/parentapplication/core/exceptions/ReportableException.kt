/*
 * Wraps a status code and optional identifiers in a Throwable that is also Parcelable.
 * prettyMessage formats them for display, getSerializedError parses a JSON payload from extras,
 * and isServerError classifies the code.
 */
package parent.vigilo.no.parentapplication.core.exceptions

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
class ReportableException(
    val code: Int,
    val correlationId: String?,
    val errorCode: String?,
    override val message: String?,
    val extras: Map<String, String> = emptyMap()
) : Throwable(message), Parcelable {
    val prettyMessage: String
        get() {
            // Each optional part is dropped entirely when null. For example, code 404 with only a
            // message "Not found" gives "Response code: 404 \nMessage: Not found \n".
            val messagePart = if (message != null) "Message: $message \n" else ""
            val correlationIdPart = if (correlationId != null) "CorrelationId: $correlationId \n" else ""
            val errorCodePart = if (errorCode != null) "Error code: $errorCode" else ""

            val prettyMessage = "Response code: $code \n$messagePart$correlationIdPart$errorCodePart"
            return prettyMessage
        }

    // Helper method to get the ValidationError instance if possible
    fun getSerializedError(): ValidationError? {
        return try {
            val serializedError = extras[EXTRA_SERIALIZED_ERROR] ?: return null
            val gson = Gson()
            val jsonObject = gson.fromJson(serializedError, JsonObject::class.java)

            // Only payloads with a validationErrors or type key become a ValidationError.
            // Malformed JSON throws and is logged, then returns null just as a missing extra does.
            if (jsonObject?.has("validationErrors") == true || jsonObject?.has("type") == true) {
                gson.fromJson(serializedError, ValidationError::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.w(e, "Failed to parse ValidationError from ReportableException")
            null
        }
    }

    /**
     * This range covers only 5xx codes, so the -1 code used for wrapped plain throwables never
     * counts as a server error.
     */
    val isServerError: Boolean get() = code in 500..599

    companion object {
        const val EXTRA_SERIALIZED_ERROR = "extra_serialized_error"
    }
}
