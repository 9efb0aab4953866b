/*
 * Converts between the stored ChildEntity, which keeps the child type as an integer code, and the
 * domain Child, which holds a ChildType enum. The other fields are copied unchanged in both
 * directions. The codes are the same ones ChildTypeApiModelMapper writes: 0 childcare, 1 school, 2
 * undefined, 3 after-school.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.ChildType

class ChildMapper @Inject constructor() : Mapper<ChildEntity, Child> {

	override fun map(from: ChildEntity) = Child(
		id = from.id,
		firstName = from.firstName,
		lastName = from.lastName,
		type = fromChildTypeCode(from.type),
		avatarColor = from.avatarColor
	)

	override fun reverse(from: Child) = ChildEntity(
		id = from.id,
		firstName = from.firstName,
		lastName = from.lastName,
		type = toChildTypeCode(from.type),
		avatarColor = from.avatarColor
	)

	/**
	 * The when covers every ChildType, so adding an enum value fails to compile until it gets a
	 * code here; fromChildTypeCode must then be given the same code.
	 */
	private fun toChildTypeCode(type: ChildType) = when (type) {
		ChildType.AFTERSCHOOL -> 3
		ChildType.CHILDCARE -> 0
		ChildType.SCHOOL -> 1
		ChildType.UNDEFINED -> 2
	}

	/**
	 * A stored code outside 0 to 3, for example 5, throws WhatTheHellException instead of falling
	 * back to UNDEFINED.
	 */
	private fun fromChildTypeCode(code: Int) = when (code) {
		3 -> ChildType.AFTERSCHOOL
		0 -> ChildType.CHILDCARE
		1 -> ChildType.SCHOOL
		2 -> ChildType.UNDEFINED
		else -> throw WhatTheHellException("Org unit type parsing failed")
	}
}
