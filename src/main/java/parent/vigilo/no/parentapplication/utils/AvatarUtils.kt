/*
 * Builds uppercase avatar initials, with blank names adding nothing; the two-name form puts a
 * space between them, so "a" and "b" give "A B".
 */
package parent.vigilo.no.parentapplication.utils

fun getAbbreviation(firstName: String, lastName: String): String = "${firstName.firstOrNull()?.toString()?.uppercase() ?: ""} ${lastName.firstOrNull()?.toString()?.uppercase() ?: ""}"

fun getAbbreviation(name: String): String = name.firstOrNull()?.toString()?.uppercase() ?: ""
