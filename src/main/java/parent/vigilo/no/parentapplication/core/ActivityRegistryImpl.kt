/*
 * Holds the last registered activity weakly; currentActivity is null after unregistering or once
 * the activity is garbage collected.
 */
package parent.vigilo.no.parentapplication.core

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

internal class ActivityRegistryImpl : ActivityRegistry {

    private var activityRef: WeakReference<AppCompatActivity>? = null

    override val currentActivity: AppCompatActivity?
        get() = activityRef?.get()

    override fun registerActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }

    override fun unregisterActivity(activity: AppCompatActivity) {
        // The argument is not compared, so any call clears the stored reference.
        activityRef = null
    }
}
