/*
 * Converts communicator type codes into the CommunicatorType enum and back again. map and reverse
 * form a round trip over the same six codes, and the class keeps no state.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.domain.base.Mapper

class CommunicatorTypeMapper @Inject constructor() :
        Mapper<String, CommunicatorType> {

    /**
     * Matching is exact and case-sensitive. Any other string, such as "AfterSchool" or "", throws
     * IllegalArgumentException instead of falling back to a default.
     */
    override fun map(from: String): CommunicatorType {
        return when (from) {
            "client" -> CommunicatorType.CLIENT
            "tenant" -> CommunicatorType.TENANT
            "childcare" -> CommunicatorType.CHILDCARE
            "afterSchool" -> CommunicatorType.AFTERSCHOOL
            "employee" -> CommunicatorType.EMPLOYEE
            "legalGuardian" -> CommunicatorType.LEGAL_GUARDIAN
            else -> throw IllegalArgumentException("Illegal argument: Failed to parse communicator type $from")
        }
    }

    override fun reverse(from: CommunicatorType): String {
        // This when has no else branch, so a new enum constant will not compile until it is given
        // a code here.
        return when (from) {
            CommunicatorType.CLIENT -> "client"
            CommunicatorType.TENANT -> "tenant"
            CommunicatorType.CHILDCARE -> "childcare"
            CommunicatorType.AFTERSCHOOL -> "afterSchool"
            CommunicatorType.EMPLOYEE -> "employee"
            CommunicatorType.LEGAL_GUARDIAN -> "legalGuardian"
        }
    }
}
