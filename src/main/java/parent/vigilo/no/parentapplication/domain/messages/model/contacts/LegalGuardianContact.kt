/*
 * Parcelable legal guardian contact that forwards its first and last names, alias, colours and
 * picture URL to MessageContact with type LEGAL_GUARDIAN, adding a role string held only here.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalGuardianContact(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val alias: String?,
    val role: String,
    @ColorInt override val avatarColor: Int,
    override val profilePictureUrl: String?,
    @ColorInt override val avatarTextColor: Int
) : MessageContact(
    id,
    firstName,
    lastName,
    alias,
    ContactType.LEGAL_GUARDIAN,
    avatarColor,
    profilePictureUrl,
    avatarTextColor
) {
    /**
     * Differ identity is the id alone.
     */
    override val itemIdentifier: String
        get() = id
}
