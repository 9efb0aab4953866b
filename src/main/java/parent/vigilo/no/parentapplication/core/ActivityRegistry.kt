package parent.vigilo.no.parentapplication.core

import androidx.appcompat.app.AppCompatActivity

/**
 * Holds a weak reference to the current activity.
 */
interface ActivityRegistry {

    /**
     * May be null, so callers need a fallback when no activity is held.
     */
    val currentActivity: AppCompatActivity?

    fun registerActivity(activity: AppCompatActivity)

    fun unregisterActivity(activity: AppCompatActivity)
}
