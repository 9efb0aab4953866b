/*
 * Gson request body that confirms a single consent form on behalf of one child.
 */
package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

class PostConsentConfirmationRequest(
    @SerializedName("consentFormId")
    val id: String,
    @SerializedName("childPersonId")
    val childId: String
)
