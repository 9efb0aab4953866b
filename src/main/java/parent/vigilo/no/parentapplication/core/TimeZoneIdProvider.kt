package parent.vigilo.no.parentapplication.core

import java.time.ZoneId

/**
 * Abstraction for a time zone provider that offers UTC and runtime-specific ZoneId values.
 *
 * Useful for centralizing and abstracting access to time zone information in a testable and consistent way.
 * */
interface TimeZoneIdProvider {

    /**
     * Returns the [ZoneId] representing UTC (Coordinated Universal Time).
     *
     * @return UTC [ZoneId]
     */
    val utcTimeZone: ZoneId

    /**
     * Returns the current system default [ZoneId], which may change depending on device settings.
     *
     * @return Current [ZoneId] based on system settings
     */
    val currentTimeZone: ZoneId
}
