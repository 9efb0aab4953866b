/*
 * Models a staff member who can receive a message as a parcelable MessageRecipient, adding an
 * optional job title and an organization flag to the shared name, alias, avatar and thread-starter
 * data.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The recipient type is chosen from isThreadStarter, so THREAD_STARTER overrides EMPLOYEE;
 * Parcelize writes only constructor properties, so type is rebuilt this way after unparceling.
 */
@Parcelize
data class EmployeeRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    val jobTitle: String?,
    val isOrganization: Boolean,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id,
    firstName,
    lastName,
    isThreadStarter,
    alias,
    if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.EMPLOYEE,
    avatarColor,
    profilePictureUrl
)
