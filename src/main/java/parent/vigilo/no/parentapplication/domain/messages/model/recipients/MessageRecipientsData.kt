/*
 * Holds one message sender together with its recipients as a Parcelable value, so the pair can
 * travel between Android components.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageRecipientsData(
    val sender: MessageRecipient,
    val recipients: List<MessageRecipient>
) : Parcelable
