/*
 * Copies id and name between the API group model and the stored GroupEntity, in both directions
 * and unchanged. OrgUnitApiModelMapper uses it for each org unit's group list.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.children.model.GroupApiModel
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper

class GroupApiModelMapper @Inject constructor() : Mapper<GroupApiModel, GroupEntity> {

	override fun map(from: GroupApiModel) = GroupEntity(
		id = from.id,
		name = from.name
	)

	override fun reverse(from: GroupEntity) = GroupApiModel(
		id = from.id,
		name = from.name
	)
}
