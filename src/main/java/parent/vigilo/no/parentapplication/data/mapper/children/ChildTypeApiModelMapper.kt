/*
 * Maps API child type strings to the integer codes stored on ChildEntity.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject

import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper

class ChildTypeApiModelMapper @Inject constructor() : Mapper<String, Int> {

	/**
	 * Matching is exact and case-sensitive, so "School" or null-like text maps to 2.
	 */
	override fun map(from: String) = when (from) {
		"school" -> 1
		"childcare" -> 0
		"afterSchool" -> 3
		else -> 2
	}

	/**
	 * Only codes 0, 1 and 3 have a string; any other code throws.
	 */
	override fun reverse(from: Int) = when (from) {
		1 -> "school"
		0 -> "childcare"
		3 -> "afterSchool"
		else -> throw WhatTheHellException("Unknown child type")
	}

	companion object
}
