package parent.vigilo.no.parentapplication.ui.consents.adapter

import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

interface BaseConsentForm : BaseDifferItem {
    /**
     * Diff identity comes from uniqueId, so ids should not repeat within one list.
     */
    override fun getItemIdentifier() = uniqueId

    val uniqueId: String
}
