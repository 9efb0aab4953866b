/*
 * Gson-mapped shape of the JSON that ReportableException keeps in its extras, made Parcelable so
 * it can travel with that exception. validationErrors maps each string key to an error code and
 * message, and it may be null.
 */
package parent.vigilo.no.parentapplication.core.exceptions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationError(
    @SerializedName("validationErrors")
    val validationErrors: Map<String, ValidationErrorDetails>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String
) : Parcelable {

    @Parcelize
    data class ValidationErrorDetails(
        @SerializedName("errorCode")
        val code: String,
        @SerializedName("message")
        val message: String
    ) : Parcelable
}
