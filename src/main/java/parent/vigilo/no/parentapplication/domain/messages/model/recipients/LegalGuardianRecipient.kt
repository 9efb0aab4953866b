/*
 * Models a legal guardian who can receive a message as a parcelable MessageRecipient with no
 * fields beyond the shared ones.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The type passed up is THREAD_STARTER when isThreadStarter is true and LEGAL_GUARDIAN otherwise,
 * and is derived again from isThreadStarter after unparceling.
 */
@Parcelize
data class LegalGuardianRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id,
    firstName,
    lastName,
    isThreadStarter,
    alias,
    if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.LEGAL_GUARDIAN,
    avatarColor,
    profilePictureUrl
)
