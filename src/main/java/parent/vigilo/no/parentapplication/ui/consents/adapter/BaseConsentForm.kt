/*
 * Lets consent list items be diffed by their uniqueId string, used as itemIdentifier.
 */
package parent.vigilo.no.parentapplication.ui.consents.adapter

import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

interface BaseConsentForm : BaseDifferItem {
    override val itemIdentifier: Any
        get() = uniqueId

    val uniqueId: String
}
