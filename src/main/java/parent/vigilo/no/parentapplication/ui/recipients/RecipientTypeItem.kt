/*
 * Section header model for one RecipientType; identity is the type, so toggling isExpanded keeps
 * identity.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecipientTypeItem(
    val name: String,
    val type: RecipientType,
    val isExpanded: Boolean,
) : RecipientListItem {

    override val itemIdentifier: Any
        get() = type
}
