package parent.vigilo.no.parentapplication.core

import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.locale.AppLocales

interface AppPreferences {

    /**
     * Saves the tenant's data (associated key)
     *
     * @param tenantKey The key of the tenant.
     */
    fun saveTenantKey(tenantKey: String)

    /**
     * Saves the timestamp of the last rate display.
     *
     * @param timestamp The timestamp of the last rate display.
     */
    fun saveLastRateDisplayTimestamp(timestamp: Long)

    var environment: Environment

    fun setStagingServer(value: Boolean)

    fun setProductionServer(value: Boolean)

    val deviceId: String?
    fun saveDeviceId(deviceId: String)

    /**
     * The setter accepts null, so a stored token can be cleared by passing null.
     */
    val lastPushToken: String?
    fun setLastPushToken(token: String?)

    val tenantKey: String?

    fun setReceiveMessagesPushNotifications(value: Boolean)

    fun setReceiveAbsencesPushNotifications(value: Boolean)

    fun setReceivePostsPushNotifications(value: Boolean)

    fun setReceiveRoutinesPushNotifications(value: Boolean)

    /**
     * The setter accepts null, so a saved picture URL can be removed.
     */
    val userProfilePictureUrl: String?
    fun setUserProfilePictureUrl(url: String?)

    val userFirstName: String?
    fun saveUserFirstName(name: String)

    val userLastName: String?
    fun saveUserLastName(name: String)

    /**
     * Non-null, so the implementation must give a value even before anything has been saved.
     */
    val lastRateDisplayTimestamp: Long

    /**
     * Saves accumulated time spent on the app.
     *
     * @param [seconds] time spent on the app (in seconds).
     */
    fun saveAppUsageSeconds(seconds: Long)

    /**
     * Total in seconds, the same unit passed to saveAppUsageSeconds.
     */
    val appUsageSeconds: Long

    val lastSelectedChild: String?
    fun saveLastSelectedChild(id: String)

    val isBiometricsEnabled: Boolean
    fun setBiometricsEnabled(value: Boolean)

    /**
     * Clears all preferences.
     */
    fun clearPreferences()

    /**
     * Save the information that the login action has just started.
     */
    fun loginStarted()

    /**
     * Sets the language of the application
     */
    fun setLocale(value: AppLocales)
    /**
     * Nullable, unlike the value given to setLocale, so readers must handle no saved locale.
     */
    val locale: AppLocales?

    /**
     * Save the information that the whole login process has just finished.
     */
    fun loginSuccessfullyFinished()

    /**
     * Gets the login with Chrome Flag.
     */
    val loginWithChromeFlag: Boolean

    /**
     * Gets the logout with Chrome Flag.
     */
    val logoutWithChromeFlag: Boolean

    /**
     * Sets the login with Chrome Flag.
     */
    fun setLogInWithChromeFlag(value: Boolean)
}
