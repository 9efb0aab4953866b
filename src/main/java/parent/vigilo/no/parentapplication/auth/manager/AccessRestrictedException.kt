/*
 * A single shared Throwable instance whose message reports access restricted because of a missing
 * personId.
 */
package parent.vigilo.no.parentapplication.auth.manager

object AccessRestrictedException: Throwable("Access restricted due to missing personId")
