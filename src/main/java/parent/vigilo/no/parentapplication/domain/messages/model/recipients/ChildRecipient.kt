/*
 * Parcelable recipient built from a child. Unlike the administration recipient, it has no alias
 * parameter and always passes a null alias to MessageRecipient.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The [MessageRecipient] implementation that is used to reference a recipient whose data originates
 * from a child.
 */
@Parcelize
data class ChildRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id = id,
    firstName = firstName,
    lastName = lastName,
    isThreadStarter = isThreadStarter,
    alias = null,
    type =
    if (isThreadStarter) {
        /**
         * A child who started the thread is tagged THREAD_STARTER instead of CHILD, so the starter
         * role replaces the child type.
         */
        RecipientType.THREAD_STARTER
    } else RecipientType.CHILD,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl)
