/*
 * Sealed interface that both the header rows and the recipient rows implement.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import android.os.Parcelable

import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

sealed interface RecipientListItem : BaseDifferItem, Parcelable
