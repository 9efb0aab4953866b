package parent.vigilo.no.parentapplication.domain.consents.model

/**
 * Holds consent form counts for one child within an organizational unit.
 */
data class ConsentFormViewStats(
        val childId: String,
        val organizationalUnitId: String,
        val totalConsentFormsCount: Int,
        val unreadConsentFormsCount: Int
) {
    /**
     * Computed once from the constructor value, so an unread count of 0 gives false and 3 gives
     * true.
     */
    val hasBadge = unreadConsentFormsCount > 0
}
