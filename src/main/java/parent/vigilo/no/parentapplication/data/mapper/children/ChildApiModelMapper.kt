/*
 * Turns a child from the API into the stored child record, together with its org units, each org
 * unit's features and an optional profile picture. The work is handed to the injected mappers:
 * ChildTypeApiModelMapper turns the type string into the integer code that ChildMapper later reads
 * back as a ChildType, OrgUnitApiModelMapper builds each org unit with its groups, and
 * OrgUnitFeaturesMapper builds that org unit's features.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.children.model.ChildApiModel
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildProfilePictureEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitWithGroupsAndFeatures
import parent.vigilo.no.parentapplication.domain.base.Mapper

class ChildApiModelMapper @Inject constructor(
	private val orgUnitApiModelMapper: OrgUnitApiModelMapper,
	private val childTypeApiModelMapper: ChildTypeApiModelMapper,
	private val resourceProvider: ResourceProvider,
	private val orgUnitFeaturesMapper: OrgUnitFeaturesMapper
) : Mapper<ChildApiModel, ChildWithOrgUnitsWithGroups> {

	/**
	 * The API child id becomes the entity id and is also copied into the feature params and the
	 * profile picture entity, which ties those records to this child.
	 */
	override fun map(from: ChildApiModel) = ChildWithOrgUnitsWithGroups(
		child = ChildEntity(
			id = from.childId,
			firstName = from.firstName,
			lastName = from.lastName,
			avatarColor = resourceProvider.getAvatarColor(from.firstName, from.lastName),
			type = childTypeApiModelMapper.map(from.type)
		),
		orgUnits = from.orgUnits?.map {
			// A null org unit list becomes an empty list. Features are mapped once per org unit,
			// and the child id and the unit's activity flags go in through Params.
			OrgUnitWithGroupsAndFeatures(
				orgUnitWithGroups = orgUnitApiModelMapper.map(it),
				features = orgUnitFeaturesMapper.map(
					it.features,
					OrgUnitFeaturesMapper.Params(
						childId = from.childId,
						orgUnitId = it.id,
						isActive = it.isActive,
						isActiveInFuture = it.isActiveInFuture
					)
				)
			)
		} ?: emptyList(),
		profilePictureEntity = from.profilePicture?.let {
			// A picture entity is built only when the API sends one; otherwise
			// profilePictureEntity stays null.
			ChildProfilePictureEntity(
				childId = from.childId,
				url = it.url
			)
		}
	)
}
