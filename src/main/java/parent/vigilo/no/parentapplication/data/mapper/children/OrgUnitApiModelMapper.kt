/*
 * Converts between an API org unit and the stored org unit with its groups. The type string goes
 * through OrgUnitGroupTypeApiModelMapper and the groups through GroupApiModelMapper. The alias
 * text and the avatar colour come from ResourceProvider.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitApiModel
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitWithGroups
import parent.vigilo.no.parentapplication.domain.base.Mapper

class OrgUnitApiModelMapper @Inject constructor(
	private val groupApiModelMapper: GroupApiModelMapper,
	private val orgUnitGroupTypeApiModelMapper: OrgUnitGroupTypeApiModelMapper,
	private val resourceProvider: ResourceProvider
) : Mapper<OrgUnitApiModel, OrgUnitWithGroups> {

	/**
	 * A null API name is stored as an empty string, but the avatar colour is computed from
	 * from.name as received, which may still be null.
	 */
	override fun map(from: OrgUnitApiModel) = OrgUnitWithGroups(
		orgUnit = OrgUnitEntity(
			id = from.id,
			name = from.name ?: "",
			type = orgUnitGroupTypeApiModelMapper.map(from.type),
			alias = resolveAlias(from),
			avatarColor = resourceProvider.getAvatarColor(from.name)
		),
		groups = groupApiModelMapper.mapNullableSafe(from.groupApiModels)
	)

	/**
	 * If the type mapper gives null, the API model gets an empty type string.
	 */
	override fun reverse(from: OrgUnitWithGroups) = OrgUnitApiModel(
		id = from.orgUnit.id,
		name = from.orgUnit.name,
		groupApiModels = groupApiModelMapper.reverse(from.groups),
		type = orgUnitGroupTypeApiModelMapper.reverse(from.orgUnit.type) ?: "",
		alias = from.orgUnit.alias,
		null,
		false,
		false
	)

	/**
	 * isSfo is checked first, so a unit flagged as both SFO and childcare gets the SFO alias. A
	 * unit flagged as neither gets a null alias.
	 */
	private fun resolveAlias(model: OrgUnitApiModel): String? {
		return when {
			model.isSfo -> resourceProvider.get(R.string.org_unit_sfo_alias)
			model.isChildcare -> resourceProvider.get(R.string.org_unit_childcare_alias)
			else -> null
		}
	}
}
