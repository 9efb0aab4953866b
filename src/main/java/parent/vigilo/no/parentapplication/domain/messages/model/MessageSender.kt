/*
 * Holds the display data for the sender of a message and derives a full name and an abbreviation
 * from its first and last names.
 */
package parent.vigilo.no.parentapplication.domain.messages.model

import androidx.annotation.ColorInt
import parent.vigilo.no.parentapplication.data.common.CommunicatorType

data class MessageSender(
    val id: String,
    val firstName: String,
    val lastName: String,
    val alias: String?,
    @ColorInt val avatarColor: Int,
    val communicatorType: CommunicatorType?,
    val profilePictureUrl: String?,
) {
    /**
     * Rebuilt on every read, so it always matches the current names; for example, Ann and Lee give
     * "Ann Lee".
     */
    val fullName get() = "$firstName $lastName"
    val abbreviation get() = parent.vigilo.no.parentapplication.utils.getAbbreviation(firstName, lastName)
}
