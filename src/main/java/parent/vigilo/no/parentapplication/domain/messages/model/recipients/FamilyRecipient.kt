/*
 * Models a family member who can receive a message as a parcelable MessageRecipient, adding a
 * required role string to the shared name, alias, avatar and thread-starter data.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * A thread starter gets THREAD_STARTER instead of FAMILY; since only constructor properties are
 * parceled, the type is recomputed from isThreadStarter whenever an instance is restored.
 */
@Parcelize
data class FamilyRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    val role: String,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id,
    firstName,
    lastName,
    isThreadStarter,
    alias,
    if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.FAMILY,
    avatarColor,
    profilePictureUrl
)
