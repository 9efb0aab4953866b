/*
 * Converts absence details between entity and domain form by choosing one of three type-specific
 * mappers and passing along only the fresh flag. map picks the mapper from the entity's type
 * string, and reverse picks it from the domain object's runtime class. Both directions handle the
 * same three kinds of absence.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.SfoAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class AbsenceDetailsMapper @Inject constructor(
    private val studentAbsenceDetailsMapper: StudentAbsenceDetailsMapper,
    private val childcareAbsenceDetailsMapper: ChildcareAbsenceDetailsMapper,
    private val sfoAbsenceDetailsMapper: SfoAbsenceDetailsMapper,
) : MapperWithParams<AbsenceDetailsEntity, Absence, AbsenceDetailsMapper.Params> {

    override fun map(from: AbsenceDetailsEntity, params: Params): Absence {
        // The type strings map as "school" to student, "childcare" to childcare and "afterschool"
        // to SFO. Matching is exact, so any other string, even "School", throws
        // IllegalArgumentException.
        val absence = when (from.type) {
            "school" ->
                studentAbsenceDetailsMapper.map(from, StudentAbsenceDetailsMapper.Params(params.isFresh()))

            "childcare" ->
                childcareAbsenceDetailsMapper.map(from, ChildcareAbsenceDetailsMapper.Params(params.isFresh()))

            "afterschool" ->
                sfoAbsenceDetailsMapper.map(from, SfoAbsenceDetailsMapper.Params(params.isFresh()))

            else -> throw IllegalArgumentException("Illegal argument: failed to parse absence type ${from.type}")
        }

        return absence
    }

    override fun reverse(from: Absence, params: Params): AbsenceDetailsEntity {
        // Any Absence subtype other than these three throws WhatTheHellException instead of
        // producing an entity.
        val absenceEntity = when (from) {
            is StudentAbsence ->
                studentAbsenceDetailsMapper.reverse(from, StudentAbsenceDetailsMapper.Params(params.isFresh()))

            is ChildcareAbsence ->
                childcareAbsenceDetailsMapper.reverse(from, ChildcareAbsenceDetailsMapper.Params(params.isFresh()))

            is SfoAbsence ->
                sfoAbsenceDetailsMapper.reverse(from, SfoAbsenceDetailsMapper.Params(params.isFresh()))

            else -> throw WhatTheHellException("Failed to map absence entity", null)
        }

        return absenceEntity
    }

    /**
     * Wraps the single fresh flag, which each call copies into the chosen type-specific mapper's
     * own Params.
     */
    class Params(
        private val fresh: Boolean,
    ) {
        fun isFresh(): Boolean {
            return fresh
        }
    }
}
