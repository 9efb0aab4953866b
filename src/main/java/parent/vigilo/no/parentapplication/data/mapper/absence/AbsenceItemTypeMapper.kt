/*
 * Converts absence item type strings to enum values and back. Any unrecognised string falls back
 * to ABSENCE_UPDATED, so a map followed by reverse turns it into "absenceUpdated".
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.base.Mapper

class AbsenceItemTypeMapper @Inject constructor() : Mapper<String, AbsenceItemType> {
    override fun map(from: String): AbsenceItemType {
        // Matching is exact and case-sensitive, so "Message" maps to ABSENCE_UPDATED.
        return when (from) {
            "absenceCreated" -> AbsenceItemType.ABSENCE_CREATED
            "absenceUpdated" -> AbsenceItemType.ABSENCE_UPDATED
            "absenceNotification" -> AbsenceItemType.ABSENCE_NOTIFICATION
            "message" -> AbsenceItemType.MESSAGE
            else -> AbsenceItemType.ABSENCE_UPDATED
        }
    }

    override fun reverse(from: AbsenceItemType): String {
        // This when has no else branch, so adding an enum value fails to compile until a branch is
        // added here.
        return when (from) {
            AbsenceItemType.ABSENCE_CREATED -> "absenceCreated"
            AbsenceItemType.ABSENCE_UPDATED -> "absenceUpdated"
            AbsenceItemType.ABSENCE_NOTIFICATION -> "absenceNotification"
            AbsenceItemType.MESSAGE -> "message"
        }
    }

    companion object {}
}
