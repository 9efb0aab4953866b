/*
 * Pairs a LocalTime with its display text so both travel together as one value.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import java.time.LocalTime

import parent.vigilo.no.parentapplication.date.DateFormatter

data class TimeInfo(val time: LocalTime, val timeText: String) {
  companion object {
    /**
     * Derives the text with formatter.formatTime, so text and time stay consistent; the primary
     * constructor accepts any text.
     */
    fun fromTime(formatter: DateFormatter, time: LocalTime): TimeInfo {
      return TimeInfo(
          time,
          formatter.formatTime(time)
      )
    }
  }
}
