/*
 * Models an individual person as a message recipient, forwarding every constructor value to
 * MessageRecipient.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt

import kotlinx.android.parcel.Parcelize

import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The type is derived from isThreadStarter: true gives THREAD_STARTER and false gives PERSON, so a
 * person who started the thread is never typed PERSON.
 */
@Parcelize
data class PersonRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id = id,
    firstName = firstName,
    lastName = lastName,
    isThreadStarter = isThreadStarter,
    alias = alias,
    type = if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.PERSON,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl
)
