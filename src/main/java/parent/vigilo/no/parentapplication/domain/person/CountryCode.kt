/*
 * Holds a country's code and name as a plain value pair.
 */
package parent.vigilo.no.parentapplication.domain.person

data class CountryCode(val code: String, val name: String)
