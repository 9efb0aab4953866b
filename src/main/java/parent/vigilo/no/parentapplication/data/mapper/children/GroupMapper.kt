/*
 * Copies id and name between the stored GroupEntity and the domain Group, in both directions,
 * without renaming, validating or defaulting any field.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.children.model.Group

class GroupMapper @Inject constructor() : Mapper<GroupEntity, Group> {

	override fun map(from: GroupEntity) = Group(
		id = from.id,
		name = from.name
	)

	override fun reverse(from: Group) = GroupEntity(
		id = from.id,
		name = from.name
	)
}
