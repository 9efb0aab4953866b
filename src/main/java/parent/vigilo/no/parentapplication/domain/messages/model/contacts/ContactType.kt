/*
 * Enum of contact kinds, each carrying an order value that rises from 0 for TEACHER to 6 for
 * CHILD.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContactType(val order: Int): Parcelable {
    TEACHER(0),
    LEGAL_GUARDIAN(1),
    ADMINISTRATION(2),
    UNDEFINED(3),
    CHILDCARE(4),
    SFO(5),
    CHILD(6)
}
