/*
 * Parcelable recipient built from an administration member. The parent type is derived from
 * isThreadStarter, so a thread starter is tagged THREAD_STARTER rather than ADMINISTRATION.
 * jobTitle stays on this class only and is not passed to MessageRecipient.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The [MessageRecipient] implementation used to reference a recipient whose data originates
 * from a member of the administration.
 */
@Parcelize
data class AdministrationRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    val jobTitle: String,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id = id,
    firstName = firstName,
    lastName = lastName,
    isThreadStarter = isThreadStarter,
    alias = alias,
    type =
    if (isThreadStarter) {
        /**
         * The thread-starter role takes precedence over the administration role when choosing the
         * type.
         */
        RecipientType.THREAD_STARTER
    } else RecipientType.ADMINISTRATION,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl)
