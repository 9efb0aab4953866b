/*
 * Converts between stored org unit entities and domain org units. It copies id, name, alias and
 * avatar colour unchanged and translates only the type between an integer code and OrgUnitType.
 * The codes used here match those produced by OrgUnitGroupTypeApiModelMapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType

class OrgUnitMapper @Inject constructor() : Mapper<OrgUnitEntity, OrgUnit> {

    override fun map(from: OrgUnitEntity): OrgUnit {
        return OrgUnit(
                id = from.id,
                name = from.name,
                type = decodeType(from.type),
                alias = from.alias,
                avatarColor = from.avatarColor
        )
    }

    override fun reverse(from: OrgUnit): OrgUnitEntity {
        return OrgUnitEntity(
                id = from.id,
                name = from.name,
                alias = from.alias,
                type = encodeType(from.type),
                avatarColor = from.avatarColor
        )
    }

    /**
     * The when expression has no else branch, so adding a value to OrgUnitType stops compiling
     * until a code is chosen here.
     */
    private fun encodeType(type: OrgUnitType): Int {
        return when (type) {
            OrgUnitType.CHILDCARE -> 1
            OrgUnitType.SCHOOL -> 2
            OrgUnitType.AFTERSCHOOL -> 3
            OrgUnitType.UNDEFINED -> 0
        }
    }

    /**
     * A code outside 0 to 3 throws instead of falling back to UNDEFINED, so map fails for an
     * entity stored with, for example, type 5.
     */
    private fun decodeType(type: Int): OrgUnitType {
        return when (type) {
            0 -> OrgUnitType.UNDEFINED
            1 -> OrgUnitType.CHILDCARE
            2 -> OrgUnitType.SCHOOL
            3 -> OrgUnitType.AFTERSCHOOL
            else -> throw WhatTheHellException("Org unit type parsing failed", null)
        }
    }
}
