/*
 * Throwable that carries an optional start date as a readable property.
 */
package parent.vigilo.no.parentapplication.data.messages

import java.time.LocalDate

class ExpandLimitRequestException(val startDate: LocalDate?, date: LocalDate?) : Throwable()
