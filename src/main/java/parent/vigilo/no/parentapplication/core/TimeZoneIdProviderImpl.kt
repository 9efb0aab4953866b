package parent.vigilo.no.parentapplication.core

import java.time.ZoneId
import javax.inject.Inject

/**
 * Both getters are evaluated on each access, so currentTimeZone follows device time zone changes.
 */
internal class TimeZoneIdProviderImpl @Inject constructor() : TimeZoneIdProvider {

    /**
     * Returns the system's current default timezone.
     */
    override val currentTimeZone: ZoneId
        get() = ZoneId.systemDefault()

    /**
     * Returns the UTC timezone.
     */
    override val utcTimeZone: ZoneId
        get() = ZoneId.of(UTC_TIME_ZONE)

    companion object {
        private const val UTC_TIME_ZONE = "UTC"
    }
}
