/*
 * Parcelable SFO contact that passes its single name to MessageContact as the first name, with an
 * empty last name and type SFO.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class SfoContact(
    override val id: String,
    val name: String,
    val recipientsText: String,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    @ColorInt override val avatarTextColor: Int,
    override val profilePictureUrl: String?
) : MessageContact(
    id,
    name,
    "",
    alias,
    ContactType.SFO,
    avatarColor,
    profilePictureUrl,
    avatarTextColor
) {

    /**
     * Returns id, so this item's differ identity rests on the id alone.
     */
    override val itemIdentifier: Any
        get() = id

}
