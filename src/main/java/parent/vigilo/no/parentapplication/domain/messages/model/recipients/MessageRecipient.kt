/*
 * Defines the common recipient shape whose subclasses fix the type and supply parceling, plus name
 * helpers derived on demand.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.recipients

import android.os.Parcelable
import androidx.annotation.ColorInt
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType
import parent.vigilo.no.parentapplication.utils.getAbbreviation

abstract class MessageRecipient(
    open val id: String,
    open val firstName: String,
    open val lastName: String,
    open val isThreadStarter: Boolean,
    open val alias: String?,
    open val type: RecipientType,
    @ColorInt open val avatarColor: Int,
    open val profilePictureUrl: String?
) : Parcelable {

    /**
     * Recomputed from the current names on every read; nothing is cached.
     */
    val abbreviation: String get() = getAbbreviation(firstName, lastName)

    /**
     * Always joins with one space, so firstName "A" and empty lastName give "A ".
     */
    val fullName: String get() = "$firstName $lastName"
}
