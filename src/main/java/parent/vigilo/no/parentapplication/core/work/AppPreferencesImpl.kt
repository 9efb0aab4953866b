/*
 * Stores the app's settings and session state in the default SharedPreferences under fixed string
 * keys, with one getter or setter per value. Most values are plain reads with a default and writes
 * through the edit extension. The login counter and the Chrome login flag are linked: loginStarted
 * and loginSuccessfullyFinished update both in one edit, and clearPreferences wipes everything
 * except that flag. The environment and locale are stored as keys and mapped back to enum entries
 * when read.
 */
package parent.vigilo.no.parentapplication.core.work

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.locale.AppLocales

@Singleton
class AppPreferencesImpl @Inject constructor(
	private val appContext: Context
) : AppPreferences {

	private val preferences: SharedPreferences =
		PreferenceManager.getDefaultSharedPreferences(appContext)

	/**
	 * Returns the saved id if there is one, otherwise the system ANDROID_ID, and "" only when both
	 * are null. Reading it never stores the fallback.
	 */
	override val deviceId: String
		@SuppressLint("HardwareIds")
		get() = preferences.getString(
			"vigilo_parent_device_id",
			Settings.Secure.getString(
				appContext.contentResolver,
				Settings.Secure.ANDROID_ID
			)
		) ?: ""

	private val loginAttempts: Int
		get() = preferences.getInt("login_attempts", 0)

	// region Login with CHROME preference
	override val logoutWithChromeFlag: Boolean
		get() = loginWithChromeFlag
	// endregion

	override val lastPushToken: String?
		get() = preferences.getString("last_push_token", null)

	override fun setLastPushToken(token: String?) {
		preferences.edit().putString("last_push_token", token).apply()
	}

	override val locale: AppLocales?
		get() = preferences.getString("locale", null)?.let { value ->
			AppLocales.values().firstOrNull { it.sysName == value }
		}

	override fun setLocale(locale: AppLocales) {
		preferences.edit {
			putString("locale", locale.sysName)
		}
	}

	override val appUsageSeconds: Long
		get() = preferences.getLong("app_usage_seconds", 0L)

	override val tenantKey: String?
		get() = preferences.getString("tenant_key", null)
	override val lastRateDisplayTimestamp: Long
		get() = preferences.getLong("last_rate_app_timestamp", 0L)
	/**
	 * Defaults to "" rather than null when nothing is saved, as do the first and last names.
	 */
	override val lastSelectedChild: String?
		get() = preferences.getString("vigilo_parent_child_id_news", "")
	override val userProfilePictureUrl: String?
		get() = preferences.getString("profile_picture_url", null)

	override fun setUserProfilePictureUrl(url: String?) {
		preferences.edit { putString("profile_picture_url", url) }
	}
	override val userFirstName: String?
		get() = preferences.getString("vigilo_user_first_name", "")
	override val userLastName: String?
		get() = preferences.getString("vigilo_user_last_name", "")
	override val loginWithChromeFlag: Boolean
		get() = preferences.getBoolean("login_chrome", false)
	/**
	 * Biometrics count as enabled until they are turned off explicitly.
	 */
	override val isBiometricsEnabled: Boolean
		get() = preferences.getBoolean("is_biometric_enabled", true)

	override fun setBiometricsEnabled(value: Boolean) {
		preferences.edit { putBoolean("is_biometric_enabled", value) }
	}

	override var environment: Environment
		get() {
			// With nothing saved this looks for intKey 0; first throws if no Environment has the
			// stored key.
			val key = preferences.getInt("env", 0)
			return Environment.values().first { it.intKey == key }
		}
		set(environment) {
			preferences.edit { putInt("env", environment.intKey) }
		}

	override fun loginStarted() {
		// Each start raises the counter by one, so the fourth start without a success (4 > 3)
		// turns the Chrome flag on.
		val attempts = loginAttempts + 1
		preferences.edit {
			putInt("login_attempts", attempts)
			putBoolean("login_chrome", attempts > MAX_ATTEMPTS)
		}
	}

	override fun loginSuccessfullyFinished() {
		preferences.edit {
			putInt("login_attempts", EMPTY_VALUE)
			// loginAttempts reads the stored count before this edit is applied, so after four
			// attempts the flag stays true while the counter goes back to 0.
			putBoolean("login_chrome", loginAttempts > MAX_ATTEMPTS)
		}
	}

	override fun clearPreferences() {
		// The flag is read before the edit. Within one SharedPreferences commit, clear is applied
		// before the puts, so the flag written below survives.
		val isChrome = logoutWithChromeFlag
		preferences.edit {
			clear()
			putBoolean("login_chrome", isChrome) // Keep the flag
		}
	}

	override fun saveAppUsageSeconds(seconds: Long) {
		preferences.edit { putLong("app_usage_seconds", seconds) }
	}

	override fun saveDeviceId(deviceId: String) {
		preferences.edit { putString("vigilo_parent_device_id", deviceId) }
	}

	override fun saveLastRateDisplayTimestamp(timestamp: Long) {
		preferences.edit { putLong("last_rate_app_timestamp", timestamp) }
	}

	override fun saveLastSelectedChild(childId: String) {
		preferences.edit { putString("vigilo_parent_child_id_news", childId) }
	}

	override fun saveUserFirstName(firstName: String) {
		preferences.edit { putString("vigilo_user_first_name", firstName) }
	}

	override fun saveUserLastName(lastName: String) {
		preferences.edit { putString("vigilo_user_last_name", lastName) }
	}

	override fun setLogInWithChromeFlag(enabled: Boolean) {
		preferences.edit { putBoolean("login_chrome", enabled) }
	}

	override fun setProductionServer(enabled: Boolean) {
		preferences.edit { putBoolean("vigilo_is_production_server", enabled) }
	}

	override fun setStagingServer(enabled: Boolean) {
		preferences.edit { putBoolean("vigilo_is_staging_server", enabled) }
	}

	override fun saveTenantKey(key: String) {
		preferences.edit { putString("tenant_key", key) }
	}

	// region Notifications
	override fun setReceiveMessagesPushNotifications(enabled: Boolean) {
		preferences.edit { putBoolean("message_notification", enabled) }
	}

	override fun setReceivePostsPushNotifications(enabled: Boolean) {
		preferences.edit { putBoolean("post_notifications", enabled) }
	}

	override fun setReceiveAbsencesPushNotifications(enabled: Boolean) {
		preferences.edit { putBoolean("absence_notifications", enabled) }
	}

	override fun setReceiveRoutinesPushNotifications(enabled: Boolean) {
		preferences.edit { putBoolean("routine_notification", enabled) }
	}
	// endregion

	companion object {
		private const val MAX_ATTEMPTS = 3
		private const val EMPTY_VALUE = 0
	}
}
