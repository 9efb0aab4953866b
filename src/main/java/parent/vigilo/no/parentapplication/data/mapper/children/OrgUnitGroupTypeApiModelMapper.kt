/*
 * Converts between the API's group type strings and integer codes 1 to 3, using 0 and null for
 * anything unrecognised.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.base.Mapper

class OrgUnitGroupTypeApiModelMapper @Inject constructor() : Mapper<String?, Int> {


    override fun map(from: String?): Int {
        // Matching is exact and case-sensitive, so "School" or null both map to 0.
        return when(from) {
            TYPE_CHILDCARE -> 1
            TYPE_SCHOOL -> 2
            TYPE_AFTERSCHOOL -> 3
            else -> 0
        }
    }

    /**
     * Returns null for 0 or any code above 3, so an unrecognised string does not round-trip.
     */
    override fun reverse(from: Int): String? {
        return when(from) {
            1 -> TYPE_CHILDCARE
            2 -> TYPE_SCHOOL
            3 -> TYPE_AFTERSCHOOL
            else -> null
        }
    }

    companion object {
        const val TYPE_CHILDCARE = "childcare"
        const val TYPE_AFTERSCHOOL = "afterSchool"
        const val TYPE_SCHOOL = "school"
    }
}
