/*
 * Translates the API's absence type strings to AbsenceType values and back, matching names
 * exactly.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.base.Mapper

class AbsenceTypeApiModelMapper @Inject constructor() : Mapper<String?, AbsenceType?> {

    /**
     * Matching is case-sensitive, so "School" or a null input maps to null.
     */
    override fun map(type: String?): AbsenceType? = when (type) {
        "school" -> AbsenceType.SCHOOL
        "childcare" -> AbsenceType.CHILDCARE
        "afterSchool" -> AbsenceType.AFTERSCHOOL
        else -> null
    }

    /**
     * Null gives null, and each of the three listed values round-trips through map.
     */
    override fun reverse(type: AbsenceType?): String? = when (type) {
        AbsenceType.SCHOOL -> "school"
        AbsenceType.CHILDCARE -> "childcare"
        AbsenceType.AFTERSCHOOL -> "afterSchool"
        else -> null
    }

    companion object
}
