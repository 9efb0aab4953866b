package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * Recipient of no known kind; thread starters still get THREAD_STARTER as type, so only
 * non-starters are typed UNDEFINED.
 */
@Parcelize
data class UndefinedRecipient(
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
    type = if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.UNDEFINED,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl
)
