/*
 * Declares suspend calls for the LaunchDarkly client: setup, logout, and queries for feature flags
 * and remote settings. Twelve of the Boolean checks are keyed by a nullable tenant key and three
 * by a nullable user id, while the immediate-update and force-block checks take no key. The
 * minimum supported SDK version and the block-usage dialog texts come back nullable, so callers
 * must handle a missing value.
 */
package parent.vigilo.no.parentapplication.core

interface LaunchDarklyManager {

    suspend fun getMinSupportedSdkVersion(): Int?

    suspend fun areCheckoutNotesEnabled(tenantKey: String?): Boolean

    suspend fun isAllergiesChromeTabsEnabled(tenantKey: String?): Boolean

    suspend fun isAllergiesEnabled(tenantKey: String?): Boolean

    suspend fun isConsentsEnabled(tenantKey: String?): Boolean

    suspend fun isImmediateUpdate(): Boolean

    suspend fun isMessagesFeedMonthLimitEnabled(tenantKey: String?): Boolean

    suspend fun isPedagogicalPlanEnabled(tenantKey: String?): Boolean

    suspend fun isSfoAbsencesEnabled(userId: String?): Boolean

    suspend fun isMarkAsReadEnabled(userId: String?): Boolean

    suspend fun isForceBlockEnabled(): Boolean

    suspend fun getBlockUsageDialogTitle(): String?

    suspend fun getBlockUsageDialogText(): String?

    suspend fun isMeetingsAndRegistrationsEnabled(tenantKey: String?): Boolean

    suspend fun isEditAbsencesEnabled(tenantKey: String?): Boolean

    suspend fun isSfoMessagesEnabled(userId: String?): Boolean

    suspend fun isRecipientsListForSfoMessagesEnabled(tenantKey: String?): Boolean

    suspend fun isRecipientsListForSchoolMessagesEnabled(tenantKey: String?): Boolean

    suspend fun isRecipientsListForChildcareMessagesEnabled(tenantKey: String?): Boolean

    suspend fun isCreateAbsenceAttachmentsAvailable(tenantKey: String?): Boolean

    /**
     * Initializes the LaunchDarkly client.
     */
    suspend fun initLD()

    /**
     * Do LD related logout tasks.
     */
    suspend fun logout()
}
