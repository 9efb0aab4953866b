/*
 * A Serializable class with no properties, so it carries no validation details of its own.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.error

import java.io.Serializable

class ValidationAbsenceError : Serializable
