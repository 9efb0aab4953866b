/*
 * Models the two kinds of required action as a closed set, so a `when` over them can cover every
 * case: a consent for a named child, or an allergy notice.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.model

sealed class RequiredActionUiModel {

    data class Consent(
        val organizationalUnitId: String,
        val organizationalUnitName: String,
        val childId: String,
        val childFirstName: String,
        val childLastName: String
    ) : RequiredActionUiModel() {
        /**
         * Joined with one space, so an empty last name leaves a trailing space ("Ada" and "" give
         * "Ada ").
         */
        val childFullName: String
            get() = "$childFirstName $childLastName"
    }

    /**
     * Unlike Consent, the child may be null here.
     */
    data class Allergy(
        val title: String,
        val bodyText: String,
        val senderName: String,
        val childId: String?,
        val orgUnitId: String,
        val link: String
    ) : RequiredActionUiModel()
}
