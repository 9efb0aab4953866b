/*
 * A Serializable error payload for absence registration that pairs validation errors with code,
 * message and type strings.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.error

import java.io.Serializable

data class ErrorRegisterAbsence(
    val validationErrors: ValidationAbsenceError,
    val errorCode: String,
    val message: String,
    val type: String
) : Serializable
