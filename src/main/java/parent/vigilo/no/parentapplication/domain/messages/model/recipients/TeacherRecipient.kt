/*
 * Models a teacher as a message recipient. Disciplines, class name and the contact-teacher flag
 * stay on this subclass, and the shared fields go to MessageRecipient.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import androidx.annotation.ColorInt

import kotlinx.android.parcel.Parcelize

import parent.vigilo.no.parentapplication.ui.recipients.RecipientType

/**
 * The type is THREAD_STARTER when isThreadStarter is true and TEACHER otherwise. disciplines,
 * className and isContactTeacher play no part in choosing it.
 */
@Parcelize
data class TeacherRecipient(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val isThreadStarter: Boolean,
    override val alias: String?,
    val disciplines: List<String>,
    val className: String,
    val isContactTeacher: Boolean,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?
) : MessageRecipient(
    id = id,
    firstName = firstName,
    lastName = lastName,
    isThreadStarter = isThreadStarter,
    alias = alias,
    type = if (isThreadStarter) RecipientType.THREAD_STARTER else RecipientType.TEACHER,
    avatarColor = avatarColor,
    profilePictureUrl = profilePictureUrl
)
