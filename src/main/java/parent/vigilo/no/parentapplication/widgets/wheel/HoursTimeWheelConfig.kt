/*
 * Builds a wheel of zero-padded hour labels from startHour to endHour and maps between a wheel
 * index, an hour Duration and a LocalTime.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import java.time.Duration
import java.time.LocalTime

class HoursTimeWheelConfig(
  val startHour: Int = 0,
  val endHour: Int = 23
): TimeWheelConfig() {

  init {
    if(startHour !in 0..23 ||
      endHour !in 0..23 ||
      startHour > endHour)
    {
      throw IllegalArgumentException("Start hour should be less than end hour")
    }
  }

  private val hourRange = (startHour..endHour)

  override val values: List<String> = hourRange.map { "%02d".format(it) }.toList()

  override fun getDuration(index: Int): Duration {
    // Index 0 is startHour, so with startHour 8, index 2 gives 10 hours.
    return Duration.ofHours((index+startHour).toLong())
  }

  fun hourIndex(time: LocalTime): Int = hourRange.indexOf(time.hour)

}
