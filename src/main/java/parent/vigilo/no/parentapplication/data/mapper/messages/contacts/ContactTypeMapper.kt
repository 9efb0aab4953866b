/*
 * Translates contact type strings from the API into ContactType values and back. The map function
 * accepts only three strings and throws on any other input, while reverse handles every enum
 * value. The two directions are not inverses: map("teacher") gives TEACHER, and reverse turns that
 * into "employee".
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType

class ContactTypeMapper @Inject constructor(
) : Mapper<String, ContactType> {

    override fun map(from: String): ContactType {
        // Matching is exact and case-sensitive, so "Teacher", or "childcare" produced by reverse,
        // throws WhatTheHellException.
        return when (from) {
            "teacher" -> ContactType.TEACHER
            "administration" -> ContactType.ADMINISTRATION
            "legalGuardian" -> ContactType.LEGAL_GUARDIAN
            else -> throw WhatTheHellException("Failed to map contact type $from", null)
        }
    }

    override fun reverse(from: ContactType): String {
        // With no else branch, adding a ContactType constant stops compiling until it is handled
        // here.
        return when (from) {
            // Both staff types collapse into one string, so the distinction between them is lost
            // on the way out.
            ContactType.TEACHER, ContactType.ADMINISTRATION -> "employee"
            ContactType.LEGAL_GUARDIAN -> "legalGuardian"
            ContactType.CHILDCARE -> "childcare"
            ContactType.SFO -> "afterSchool"
            ContactType.CHILD -> "client"
            ContactType.UNDEFINED -> ""
        }
    }

    companion object
}
