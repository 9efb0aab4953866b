/*
 * Models an organization unit as a message recipient. It forwards the shared recipient fields to
 * MessageRecipient and keeps its org unit type on this subclass.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt

import kotlinx.android.parcel.Parcelize

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The type handed to MessageRecipient is computed rather than passed in. When isThreadStarter is
 * true it becomes THREAD_STARTER, and ORGANIZATION applies only when it is false. orgUnitType is
 * never forwarded.
 */
@Parcelize
data class OrganizationRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    val orgUnitType: OrgUnitType,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id = id,
    firstName = firstName,
    lastName = lastName,
    isThreadStarter = isThreadStarter,
    alias = alias,
    type = if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.ORGANIZATION,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl
)
