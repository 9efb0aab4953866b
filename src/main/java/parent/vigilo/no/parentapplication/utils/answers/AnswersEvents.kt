/*
 * Turns a Duration into readable text for event parameters.
 */
package parent.vigilo.no.parentapplication.utils.answers

import java.time.Duration

internal fun formatDuration(duration: Duration): String {
    val hours = duration.toHours()
    val minutes = duration.minusHours(hours).toMinutes()
    val seconds = duration.minusHours(hours).minusMinutes(minutes).seconds
    // Larger units are subtracted first, so 3723 seconds gives hours 1, minutes 2, seconds 3: "1h
    // 2m 3s", four pad spaces, then "3723000ms total".
    return "${hours}h ${minutes}m ${seconds.toString() + "s".padEnd(5, ' ')}${duration.toMillis()}ms total"
}
