/*
 * Maps category names to registration-deadline settings alongside a set of category names.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

data class CheckoutNoteConfiguration(
    val configs: Map<String, CheckoutNoteRegistrationDeadlineConfiguration>,
    val categories: Set<String>
) {
    /**
     * Yields null for a null category or a missing key; the categories set is not checked.
     */
    fun getConfigurationForCategory(category: String?): CheckoutNoteRegistrationDeadlineConfiguration? {
        return category?.let { configs[it] }
    }
}
