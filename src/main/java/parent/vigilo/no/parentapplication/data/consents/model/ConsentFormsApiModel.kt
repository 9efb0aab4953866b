package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * Response body: shared consent information plus the list of forms.
 */
data class ConsentFormsApiModel(
    @SerializedName("consentInformation")val consentInformation: ConsentInformationApiModel,
    @SerializedName("consentForms") val consentForms: List<ConsentFormApiModel>
)
