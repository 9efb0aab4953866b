/*
 * Base wheel config: a label list plus each index's duration.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import java.time.Duration

abstract class TimeWheelConfig {
  abstract fun getDuration(index: Int): Duration
  abstract val values: List<String>
}
