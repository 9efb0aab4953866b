/*
 * Builds a wheel of minute labels stepping from 00 by stepMinutes up to 59, mapping an index to a
 * Duration and a LocalTime to the first index at or after its minute.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import java.time.Duration
import java.time.LocalTime

class MinutesTimeWheelConfig(
  private val stepMinutes: Int = 1
): TimeWheelConfig() {

  init {
    if(stepMinutes > 59){
      throw IllegalArgumentException("Step could not be more than 59")
    }
  }
  private val minuteRange = 0..59
  private val minuteProgression = minuteRange step stepMinutes

  override val values: List<String> = minuteProgression.map { "%02d".format(it) }.toList()

  override fun getDuration(index: Int): Duration {
    return Duration.ofMinutes(index.toLong() * stepMinutes)

  }

  // Rounds up to the next step; wraps to the first entry when past the last one.
  fun minuteIndex(time: LocalTime): Int {
    val correction = time.minute / stepMinutes
    val correctionPlus = correction + 1
    return when {
      time.minute % stepMinutes == 0 -> correction
      else -> when {
        // With step 15 the labels are 0, 15, 30 and 45, so minute 50 gives correctionPlus 4, which
        // is past last index 3, so the result is 0.
        correctionPlus > minuteProgression.toList().lastIndex -> 0
        else -> correctionPlus
      }
    }
  }
}
